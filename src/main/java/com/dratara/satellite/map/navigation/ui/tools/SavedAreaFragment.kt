/*
 * Lists the user's saved areas from the database and lets them delete one after a confirmation
 * dialog. onViewCreated sets up the toolbar and starts a coroutine that gets the view model on the
 * main thread and observes its saved-area LiveData. Each emission replaces the local list,
 * switches between the empty message and the banner area, and builds a fresh adapter. A delete tap
 * in the adapter opens the dialog, and onDeleteConfirmClick deletes through the view model, trims
 * the local list, closes the dialog and refreshes the adapter.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.app.Dialog
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.adapter.SavedAreaAdapter
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DeleteDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSavedAreaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers
import unnamed.DialogShowClickListener
import unnamed.SavedFragmentClickListener

class SavedAreaFragment : BaseFragment<FragmentSavedAreaBinding>(),
    OnBackPressedListener,
    SavedAreaAdapter.OnSavedAreaDeleteListener {

    /**
     * Null until getSavedAreasFromDatabase runs, so the delete path uses a safe call on it.
     */
    private var databaseViewModel: NorveRaViewModel? = null
    private var listOfSavedAreas: ArrayList<SavedArea>? = null
    private var savedAreaAdapter: SavedAreaAdapter? = null

    override fun getViewBinding(): ViewBinding {
        return FragmentSavedAreaBinding.inflate(layoutInflater)
    }

    // Removes the entry locally only when it is the last one left in the list
    private fun deleteFromList(id: Int) {
        // With two or more entries nothing is removed here: for ids [3, 7] and id 3, the local
        // list stays [3, 7].
        if (listOfSavedAreas!!.size == 1) {
            if (listOfSavedAreas!![0].id == id)
                listOfSavedAreas!!.remove(listOfSavedAreas!![0])
        }
    }

    private suspend fun getSavedAreasFromDatabase() {
        // LiveData.observe must be called on the main thread, so the view model lookup and the
        // observer registration both run inside this main-thread context.
        withContext(Dispatchers.Main)
        {
            // The provider is scoped to this fragment, so repeated calls return the same view
            // model instance.
            databaseViewModel = ViewModelProvider(this@SavedAreaFragment).get(NorveRaViewModel::class.java)
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed,
            // and every new list from the database runs this block again.
            databaseViewModel!!.getAllSavedAreas.observe(viewLifecycleOwner) { savedAreas ->
                listOfSavedAreas = savedAreas as ArrayList<SavedArea>
                if (listOfSavedAreas!!.isEmpty())
                {
                binding.flBannerContainer.visibility=View.GONE
                    binding.textViewNoSavedAreaFound.visibility = View.VISIBLE
                }
                else
                {
                    binding.flBannerContainer.visibility=View.VISIBLE

                    // With no context, the banner check and the banner are skipped, but the list
                    // is still set up.
                    mContext?.let {
                        if (SharedPreferences.getBoolean(it, AdsConfig.keyAdmobBannerSavedAreaEnabled)) {
                            showBanner(binding.tvAdHeading, binding.flBannerContainer)
                        } else {
                            binding.tvAdHeading.visibility = View.GONE
                        }
                    }


                    setUpRecyclerView()
                }


            }
        }
    }

    internal fun setUpRecyclerView() {
        binding.savedAreaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built on every emission, holding the current list and this fragment as
        // its delete listener.
        savedAreaAdapter = SavedAreaAdapter(listOfSavedAreas!!, this)

        binding.savedAreaRecyclerView.adapter = savedAreaAdapter
    }

    private fun setUpEventListeners() {
        mContext?.let {
            binding.toolbar.tvTitle.text = it.getString(R.string.title_saved_area)

            binding.toolbar.btnBack.setOnClickListener {

                onBackPressed()
            }
        }


    }

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        // Unregistered on pause and registered again on resume, so BlankFragment holds this
        // fragment as its listener only while it is resumed.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this@SavedAreaFragment)
    }


    override fun onSavedAreaDelete(id: Int) {
        showDeleteDialog(id)
    }

    private fun showDeleteDialog(id: Int) {

        // The inflater and the dialog need a live context and an attached fragment, so nothing
        // happens otherwise.
        mContext?.let { it ->

            if (isAdded) {
                val deleteDialogBinding: DeleteDialogBinding =
                    DeleteDialogBinding.inflate(layoutInflater)

                var dialog = Dialog(it, R.style.TranslucentDialog)
                // Not cancelable, so the back key and outside taps cannot close it; only its
                // buttons can.
                dialog.setCancelable(false)

                dialog.setContentView(deleteDialogBinding.root)

                dialog.window?.let { it1 ->
                    MiscHelpers.setWindowColor(
                        it1,
                        Color.TRANSPARENT
                    )
                }

                deleteDialogBinding.no.setOnClickListener(DialogShowClickListener(dialog, 12))
                // The yes button gets the item id, so the confirm step knows which area to delete.
                deleteDialogBinding.yes.setOnClickListener(SavedFragmentClickListener(this, id, dialog, 0))
                dialog.show()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEventListeners()
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {

            getSavedAreasFromDatabase()
        }
    }
    /**
     * Location updates are ignored on this screen.
     */
    override fun onLocationUpdated(location: Location) {

    }

    companion object {
        /**
         * Runs with the fragment as receiver, so it can reach its private view model, list and
         * adapter. The database delete comes first, then the local trim, then the dialog is closed
         * and the adapter is told the whole list changed.
         */
        @JvmStatic
        fun onDeleteConfirmClick(fragment: SavedAreaFragment, id: Int, dialog: Dialog, view: View): Unit = with(fragment) {
            databaseViewModel?.deleteArea(id)
            deleteFromList(id)
            dialog.cancel()
            savedAreaAdapter?.notifyDataSetChanged()
        }

        /**
         * Cancels the given dialog whichever view was clicked.
         */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.cancel()
        }
    }
}
