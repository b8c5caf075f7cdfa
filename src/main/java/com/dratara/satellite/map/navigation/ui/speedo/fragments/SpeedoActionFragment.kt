/*
 * Shows the user's saved speedometer trips in a list and lets them open, rename or delete each
 * one, using a view model scoped to the activity. Once the view exists, setRV sets up the
 * RecyclerView and back button, registers the adapter's item callbacks, and observes the history
 * LiveData. The binding and adapter are each created lazily, once per fragment instance, and every
 * handler uses them. The companion's static functions take the fragment as a parameter and hold
 * the logic for list updates, item actions and dialog buttons; rename and delete go through modal
 * dialogs that call the view model.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.app.Dialog
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.adapter.SpeedHistoryAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryViewModel
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DeleteDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedoActionBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.UpdateNameDialgoBinding
import unnamed.MiscHelpers
import unnamed.SpeedoActionDispatcher
import unnamed.SpeedoActionSupplier
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener

class SpeedoActionFragment : BaseFragment<FragmentSpeedoActionBinding>() {
    @Suppress("UNCHECKED_CAST")
    private val speedoActionBinding: FragmentSpeedoActionBinding by lazy(SpeedoActionSupplier(this, 0) as () -> FragmentSpeedoActionBinding)
    @Suppress("UNCHECKED_CAST")
    private val speedHistoryAdapter: SpeedHistoryAdapter? by lazy(SpeedoActionSupplier(this, 1) as () -> SpeedHistoryAdapter?)
    /**
     * Scoped to the activity, so this fragment shares one instance of the history data with other
     * fragments hosted by the same activity.
     */
    private val speedViewModel: SpeedHistoryViewModel by activityViewModels()


    private fun setRV() {
        speedoActionBinding.rvSpeedHistory.layoutManager = LinearLayoutManager(requireContext())
        speedoActionBinding.rvSpeedHistory.adapter = speedHistoryAdapter
        speedoActionBinding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        speedHistoryAdapter?.setOnItemClickDelete(SpeedoActionDispatcher(this, 1)::invoke)
        speedHistoryAdapter?.setonItemClickRenameListener(SpeedoActionDispatcher(this, 2)::invoke)
        speedHistoryAdapter?.setOnItemClick(SpeedoActionDispatcher(this, 3)::invoke)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // observer is added when the view is recreated.
        speedViewModel.speedometerHistory.observe(viewLifecycleOwner, SpeedoActionDispatcher(this, 0)::invoke)
    }

    private fun showDeleteDialog(model: SpeedMeterModel) {
        // Returns without showing anything if the fragment has no context or is not added, so a
        // late delete tap after detaching does nothing.
        val ctx = context ?: return
        if (!isAdded) return
        val bindingDialog = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(ctx, R.style.TranslucentDialog)
        // Not cancelable, so back and outside taps are ignored; only the yes and no buttons close
        // the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }
        bindingDialog.yes.setOnClickListener(DialogActionClickListener(dialog, this, model, 7))

        bindingDialog.no.setOnClickListener(DialogShowClickListener(dialog, 16))
        dialog.show()
    }

    private fun showEditNameDialog(model: SpeedMeterModel) {
        val bindingDialog = UpdateNameDialgoBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.TranslucentDialog)
        dialog.setContentView(bindingDialog.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The field is filled only after show(), and it starts with the current name so the user
        // edits it rather than retyping it.
        bindingDialog.editText2.setText(model.tripName)

        bindingDialog.btnClose.setOnClickListener(DialogShowClickListener(dialog, 17))
        bindingDialog.btnSave.setOnClickListener {
            // Only a zero-length field is rejected; a title of " " is not empty and is saved
            // as-is.
            if (bindingDialog.editText2.text.isEmpty()) {
                showShortToast("Please Enter Title !")
            } else {
                model.tripName = bindingDialog.editText2.text.toString()
                model.id = model.id
                speedViewModel.updateName(model)
                dialog.dismiss()
            }
        }
    }

    override fun onLocationUpdated(location: Location) {}
    override fun getViewBinding(): ViewBinding {
        return speedoActionBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return speedoActionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRV()

    }

    companion object {
        @JvmStatic
        fun providePrimaryValue(fragment: SpeedoActionFragment): FragmentSpeedoActionBinding =
            FragmentSpeedoActionBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun provideSecondaryValue(fragment: SpeedoActionFragment): SpeedHistoryAdapter? {
            return SpeedHistoryAdapter(fragment.context ?: return null)
        }

        @JvmStatic
        fun onHistoryListChanged(fragment: SpeedoActionFragment, model: List<SpeedMeterModel>?): Unit? {
            with(fragment) {
                // A null or empty list takes the else branch: the list is hidden, the "no history"
                // text is shown, and the banner is hidden.
                if (model != null && model.isNotEmpty()) {
                    speedoActionBinding.rvSpeedHistory.visibility = View.VISIBLE
                    speedoActionBinding.textViewNoHistory.visibility = View.GONE
                    speedHistoryAdapter?.submitList(model)
                    // The banner is shown only when there is at least one record and the remote
                    // flag is on.
                    if (AdsConfig.admobBannerSpeedoRecordEnable) {
                        binding.flBannerContainer.visibility = View.VISIBLE
                        showBanner2(speedoActionBinding.tvAdHeading, speedoActionBinding.flBannerContainer)
                    } else {
                        binding.flBannerContainer.visibility = View.GONE
                    }
                } else {
                    speedoActionBinding.rvSpeedHistory.visibility = View.GONE
                    speedoActionBinding.textViewNoHistory.visibility = View.VISIBLE
                    binding.flBannerContainer.visibility = View.GONE
                }
                speedHistoryAdapter?.notifyDataSetChanged()
            }
            return Unit
        }

        @JvmStatic
        fun onDeleteRequested(fragment: SpeedoActionFragment, model: SpeedMeterModel): Unit? {
            fragment.showDeleteDialog(model)
            return Unit
        }

        @JvmStatic
        fun onEditNameRequested(fragment: SpeedoActionFragment, model: SpeedMeterModel): Unit? {
            fragment.showEditNameDialog(model)
            return Unit
        }

        @JvmStatic
        fun onHistoryItemSelected(fragment: SpeedoActionFragment, model: SpeedMeterModel): Unit? {
            with(fragment) {
                val currentDestination = findNavController().currentDestination
                // Navigates only while this fragment is the current destination, so a second tap
                // after navigation has started does not navigate again.
                if (currentDestination != null && currentDestination.id == R.id.speedoActionFragment) {
                    val action =
                        SpeedoActionFragmentDirections
                            .actionSpeedoActionFragmentToSpeedoHistoryFragment(
                                model,
                                "DeleteAction"
                            )
                    findNavController().navigate(action)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onSpeedModelDialogClick(dialog: Dialog, fragment: SpeedoActionFragment, model: SpeedMeterModel, view: View) {
            dialog.dismiss()
            fragment.speedViewModel.deleteSpeedHistory(model)
            fragment.showShortToast("Deleted Successfully")
        }

        @JvmStatic
        fun onDialogFirstButtonClick(dialog: Dialog, view: View) {
            // cancel() fires any cancel listener on the dialog and then dismisses it, whereas the
            // next function only dismisses.
            dialog.cancel()
        }

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
