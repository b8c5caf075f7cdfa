/*
 * Lists the user's saved tracks from the LiveData exposed by NorveRaViewModel. An empty list shows
 * a no-tracks message, and a non-empty list builds the recycler adapter and may show a banner.
 * Tapping a track navigates to the result screen with the track in a Bundle. A delete request
 * opens a confirmation dialog. The companion's static handlers take the fragment and dialog as
 * parameters, and the confirm handler deletes through the view model, trims the local list and
 * refreshes the adapter.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.adapter.SavedTracksAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DeleteDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSavedTracksBinding
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers
import unnamed.DialogShowClickListener
import unnamed.SavedFragmentClickListener

class SavedTracksFragment : BaseFragment<FragmentSavedTracksBinding>(), OnBackPressedListener,
    SavedTracksAdapter.OnSavedRouteDeleteListener {

    /**
     * Assigned only in getRoutesFromDatabase, so it stays null until that coroutine runs, and
     * onDeleteConfirmClicked dereferences it with !!.
     */
    private var databaseViewModel: NorveRaViewModel? = null
    /**
     * Holds the list from the latest LiveData emission; the adapter is built from it and
     * deleteFromList edits it.
     */
    private var listOfSavedTracks: ArrayList<SaveTrack>? = null
    private var savedTracksAdapter: SavedTracksAdapter?= null
    private var mLastLocation: Location?= null

    override fun getViewBinding(): ViewBinding {
        return FragmentSavedTracksBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEventListeners()

        // getRoutesFromDatabase switches to Main itself, because ViewModelProvider lookup and
        // LiveData.observe must run on the main thread.
        lifecycleScope.launch {
            getRoutesFromDatabase()
        }
    }

    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
    }

    private fun setUpEventListeners() {
        binding.toolbar.tvTitle.text = requireContext().getString(R.string.saved_navigation)
        binding.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private suspend fun getRoutesFromDatabase(): Unit = withContext(Dispatchers.Main) {

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        databaseViewModel = ViewModelProvider(this@SavedTracksFragment)[NorveRaViewModel::class.java]

        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed; every
        // emission re-runs the branch below.
        databaseViewModel?.getAllSavedTracks?.observe(
            viewLifecycleOwner
        ) { savedTracks ->

            listOfSavedTracks = savedTracks as ArrayList<SaveTrack>
            // The cast above assumes the emitted list is an ArrayList; any other List type throws
            // ClassCastException.
            if (listOfSavedTracks!!.isEmpty()) {

                binding.flBannerContainer.visibility = View.GONE
                binding.textViewNoTracksFound.visibility = View.VISIBLE
            } else {

                // The container is shown first and hidden again when the banner preference is
                // false.
                binding.flBannerContainer.visibility = View.VISIBLE
                if (SharedPreferences.getBoolean(requireContext(), AdsConfig.keyAdmobBannerSavedNavigationEnabled)) {
                    showBanner(binding.tvAdHeading, binding.flBannerContainer)
                } else {
                    binding.flBannerContainer.visibility = View.GONE
                }
                // A new adapter is created on every non-empty emission.
                setUpRecyclerView()
            }
        }
    }

    override fun sendSavedObj(track: SaveTrack) {

        val bundle = Bundle()
        // The key here is "track_obj", not the "saveRoute" key that SavedTracksFragmentDirections
        // builds.
        bundle.putSerializable("track_obj", track)
        findNavController().navigate(R.id.action_saved_tracks_dest_to_routeTrackingResultFragment,bundle)
    }

    internal fun setUpRecyclerView() {

        binding.savedTracksRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        savedTracksAdapter = SavedTracksAdapter(listOfSavedTracks!!, this)
        binding.savedTracksRecyclerView.adapter = savedTracksAdapter
    }

    override fun onPause() {
        // This fragment is the back-press listener only between onResume and onPause.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSavedRouteDelete(id: Int) {
        // Dialog.show does not block, so notifyDataSetChanged runs before the user answers.
        showDeleteDialog(id)
        savedTracksAdapter?.notifyDataSetChanged()
    }

    // Only the last remaining track is removed locally; otherwise the observed list refreshes it
    private fun deleteFromList(id: Int) {
        // With a single track of id 5, deleting 5 empties the list; a non-matching id leaves it
        // unchanged.
        if (listOfSavedTracks!!.size == 1) {
            if (listOfSavedTracks!![0].id == id) {
                listOfSavedTracks!!.remove(listOfSavedTracks!![0])
            }
        }
    }

    private fun showDeleteDialog(id: Int) {
        val mContext = mContext
        // Skips the dialog when there is no context or the fragment is detached.
        if (mContext != null && isAdded) {
            val binding = DeleteDialogBinding.inflate(layoutInflater)
            val dialog = Dialog(mContext, R.style.TranslucentDialog)
            // Back presses and outside taps cannot dismiss it, so only the two buttons close it.
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)

            dialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }

            binding.yes.setOnClickListener(SavedFragmentClickListener(this, id, dialog, 2))
            binding.no.setOnClickListener(DialogShowClickListener(dialog, 14))
            dialog.show()
        }
    }

    companion object {
        @JvmStatic
        fun onDeleteConfirmClicked(fragment: SavedTracksFragment, id: Int, dialog: Dialog, view: View): Unit = with(fragment) {
            // Order: delete in the database, trim the local list, close the dialog, then refresh
            // the adapter.
            databaseViewModel!!.deleteTrack(id)
            deleteFromList(id)
            dialog.cancel()
            savedTracksAdapter!!.notifyDataSetChanged()
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            // Closes the dialog without deleting anything.
            dialog.cancel()
        }
    }
}
