/*
 * Lists the saved routes, deletes one after a confirmation dialog, and opens a chosen route on the
 * route result screen. When the view is created, a view model scoped to this fragment is fetched
 * and its saved-routes LiveData is observed. Each emission replaces listOfSavedRoutes, switches
 * between the empty text and the banner, and builds a fresh adapter around that same list. Showing
 * a route first stores it in the activity-scoped SharedViewModel and then navigates. While
 * resumed, the fragment is also registered as BlankFragment's back-press listener.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.adapter.SavedRoutesAdapter
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.navigateSafe
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DeleteDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSavedRoutesBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.MiscHelpers
import unnamed.DialogShowClickListener
import unnamed.SavedFragmentClickListener

class SavedRoutesFragment :
    BaseFragment<FragmentSavedRoutesBinding>(),
    OnBackPressedListener,
    SavedRoutesAdapter.OnSavedRouteDeleteListener,
    SavedRoutesAdapter.OnSavedRouteShowLocationListener {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var savedRoutesAdapter: SavedRoutesAdapter? = null
    /**
     * Stays null until getRoutesFromDatabase runs, so a delete before then does not reach the
     * database.
     */
    var saveRouteViewModel: NorveRaViewModel? = null
    /**
     * Set only by the observer, and shared by reference with the current adapter, so edits here
     * show up in the list after notifyDataSetChanged.
     */
    var listOfSavedRoutes: ArrayList<RouteInfo>? = null
    private var mLastLocation: Location? = null

    override fun getViewBinding(): FragmentSavedRoutesBinding {
        return FragmentSavedRoutesBinding.inflate(layoutInflater)
    }

    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
    }

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onSavedRouteDelete(id: Int) {
        showDeleteDialog(id)
    }

    override fun onSavedRouteShowLocation(routeInfo: RouteInfo) {
        // Only a result of 0 schedules navigation; any other result does nothing here.
        val isReady = ensureLocationReady()
        if (isReady == 0) {
            // Navigate after a short delay
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                navigateToRouteResult(routeInfo)
            }, 500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEventListeners()
        lifecycleScope.launch {
            getRoutesFromDatabase()
        }
    }

    /**
     * Clearing the listener before pausing means BlankFragment no longer holds this fragment once
     * it leaves the resumed state; onResume registers it again.
     */
    override fun onPause() {
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this@SavedRoutesFragment)
    }

    private fun navigateToRouteResult(routeInfo: RouteInfo) {
        // The route object is set on the activity-scoped model before navigating, so it is already
        // in place when the destination opens.
        sharedViewModel.sendSaveRoute(true)
        sharedViewModel.sendRouteObj.value = routeInfo
        navigateSafe(R.id.route_finder_result_dest, null)
    }

    private fun showDeleteDialog(id: Int) {
        mContext?.let {
            if (isAdded) {
                val dialogBinding: DeleteDialogBinding = DeleteDialogBinding.inflate(layoutInflater)
                // The dialog cannot be cancelled by back or an outside touch, so it closes only
                // through one of its two buttons.
                val deleteDialog = Dialog(it, R.style.TranslucentDialog).apply {
                    setCancelable(false)
                    setContentView(dialogBinding.root)
                    window?.let { it1 -> MiscHelpers.setWindowColor(it1, Color.TRANSPARENT) }
                }

                dialogBinding.yes.setOnClickListener(SavedFragmentClickListener(this@SavedRoutesFragment, id, deleteDialog, 1))

                dialogBinding.no.setOnClickListener(DialogShowClickListener(deleteDialog, 13))

                deleteDialog.show()
            }
        }
    }

    /**
     * The database delete and the local list change happen together, because an empty emission
     * from the observer does not rebuild the adapter.
     */
    private fun confirmDelete(id: Int, dialog: Dialog) {
        saveRouteViewModel?.deleteRoute(id)
        deleteFromList(id)
        dialog.cancel()
        savedRoutesAdapter?.notifyDataSetChanged()
    }

    // Only the last remaining route is removed here; other lists are refreshed by the observer
    private fun deleteFromList(id: Int) {
        // For example, with one route of id 7, deleting 7 empties the shared list, so
        // notifyDataSetChanged shows nothing. With routes 7 and 9, nothing changes here and the
        // list waits for the next emission.
        if (listOfSavedRoutes!!.size == 1 && listOfSavedRoutes!![0].id == id) {
            listOfSavedRoutes?.remove(listOfSavedRoutes!![0])
        }
    }

    private fun setUpEventListeners() {
        mContext?.let {
            binding.toolbar.tvTitle.text = it.getString(R.string.title_saved_routes)
            binding.toolbar.btnBack.setOnClickListener { onBackClicked() }
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private suspend fun getRoutesFromDatabase() {
        withContext(Dispatchers.Main) {
            mContext?.let {
                // ViewModelProvider(this) scopes the view model to this fragment, not to the
                // activity.
                saveRouteViewModel = ViewModelProvider(this@SavedRoutesFragment).get(NorveRaViewModel::class.java)
                // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so
                // the callback's binding access happens only while a view exists.
                saveRouteViewModel?.getAllSavedRoutes?.observe(viewLifecycleOwner, SavedRoutesCallback(this@SavedRoutesFragment,it))
            }
        }
    }

    private class SavedRoutesCallback(private val fragment: SavedRoutesFragment, private val context: Context) : androidx.lifecycle.Observer<List<RouteInfo>> {
        override fun onChanged(list: List<RouteInfo>) {
            // The cast needs the LiveData to emit an ArrayList; the same instance then backs the
            // adapter built below.
            fragment.listOfSavedRoutes = list as ArrayList<RouteInfo>
            if (fragment.listOfSavedRoutes!!.isEmpty()) {
                fragment.binding.flBannerContainer.visibility = View.GONE
                fragment.binding.textViewNoRoutesFound.visibility = View.VISIBLE
            } else {
                // The container is shown first and hidden again below if the saved-route banner
                // flag is off.
                fragment.binding.flBannerContainer.visibility = View.VISIBLE
                if (fragment.isAdded) {
                    if (SharedPreferences.getBoolean(
                            context,
                            AdsConfig.keyAdmobBannerSavedRouteEnabled
                        ))
                    {
                        fragment.showBanner(
                            fragment.binding.tvAdHeading,
                            fragment.binding.flBannerContainer
                        )
                    } else {
                        fragment.binding.flBannerContainer.visibility = View.GONE
                    }
                    // A new adapter is created on every non-empty emission instead of updating the
                    // old one.
                    fragment.setUpRecyclerView()
                }
            }
        }
    }

    fun setUpRecyclerView() {
        mContext?.let {
            binding.savedRoutesRecyclerView.layoutManager = LinearLayoutManager(it)
            savedRoutesAdapter = SavedRoutesAdapter(listOfSavedRoutes!!, this, this)
            binding.savedRoutesRecyclerView.adapter = savedRoutesAdapter
        }
    }

    companion object {
        @JvmStatic
        fun confirmDelete(fragment: SavedRoutesFragment, id: Int, dialog: Dialog, view: View) {
            fragment.confirmDelete(id, dialog)
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            // The view argument is ignored, so any button bound here only cancels the dialog.
            dialog.cancel()
        }
    }
}
