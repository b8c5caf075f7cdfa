/*
 * Drives a search box's place suggestions: once the typed text, minus leading whitespace, reaches
 * four characters, a debounced coroutine geocodes it and shows the results in a RecyclerView.
 * Shorter text cancels the pending lookup and empties the list. initializeSuggestionView must be
 * called once per field to attach the listeners. Every lookup runs in suggestionScope, so
 * cancelSuggestionScope stops pending lookups, and any launched after it are cancelled at once.
 */
package com.dratara.satellite.map.navigation.searchsuggestion

import android.content.Context
import android.location.Geocoder
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.Editable
import android.text.TextWatcher

class SuggestionHandler() {
    private val suggestionScope = MainScope()

    /**
     * Geocodes on the IO dispatcher, asking for at most three matches. Each match keeps its first
     * address line and its coordinates, and the matches replace the contents of placeList.
     */
    private suspend fun getSuggestionName(
        context: Context,
        locationName: String,
        placeList: MutableList<PlacesName>
    ): List<PlacesName> {
        return withContext(Dispatchers.IO) {
            val locale = Locale.getDefault()
            val geocoder = Geocoder(context, locale)
            try {
                val addressList = geocoder.getFromLocationName(locationName, 3)
                // A null result or a thrown exception leaves placeList untouched and returns an
                // empty list.
                addressList?.let {
                    val names = it.map { address -> PlacesName(address.getAddressLine(0), LatLng(address.latitude, address.longitude)) }
                    placeList.clear()
                    placeList.addAll(names)
                    return@withContext names
                }
            } catch (e: Exception) {
                Log.d("suggestionName", "getSuggestionName: ${e.message}")
                e.printStackTrace()
            }
            return@withContext emptyList<PlacesName>()
        }
    }

    fun cancelSuggestionScope() {
        suggestionScope.cancel()
    }

    fun initializeSuggestionView(
        context: Context,
        searchSuggestionAdapter: SearchSuggestionAdapter,
        suggestionRV: RecyclerView,
        outlinedTextField: EditText,
        progressBar: ProgressBar,
        isFromRouteFinder: Boolean,
        suggestionListener: (PlacesName) -> Unit
    ) {
        suggestionRV.layoutManager = LinearLayoutManager(context)
        suggestionRV.adapter = searchSuggestionAdapter
        // Holds a copy of the latest results for this field only, and is emptied whenever the
        // query becomes too short.
        val placeList = ArrayList<PlacesName>()
        outlinedTextField.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key is always consumed; an empty field only adds a toast, and no
                // lookup starts from this listener.
                if (outlinedTextField.text.toString().isEmpty()) {
                    Toast.makeText(context, "Search field cannot be empty", Toast.LENGTH_SHORT).show()
                }
                true
            } else {
                false
            }
        }
        outlinedTextField.addTextChangedListener(object : TextWatcher {
            private var debounceJob: Job? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                // For example, "  cafe" trims to "cafe" (length 4) and searches, while "caf"
                // clears the list.
                val trimmedQuery = query.trimStart()
                if (trimmedQuery.length >= 4) {
                    progressBar.isVisible = true
                    suggestionRV.isVisible = true
                    // Cancelling here, before the 300 ms delay ends, stops the older query before
                    // it reaches the geocoder, so only the last pause in typing triggers a lookup.
                    debounceJob?.cancel() // Cancel previous debounce job
                    debounceJob = suggestionScope.launch(Dispatchers.Main) {
                        val searchList = withContext(Dispatchers.IO) {
                            delay(300) // Debounce time
                            getSuggestionName(context, trimmedQuery.toString(), placeList)
                        } // Use IO Dispatcher for a potentially long-running task => getSuggestionName
                        searchSuggestionAdapter.setSuggestionItem(searchList)
                        progressBar.isInvisible = true // Hide loading indicator
                    }
                } else {
                    debounceJob?.cancel()
                    placeList.clear()
                    // Inside the route finder the emptied list stays visible, while elsewhere it
                    // is hidden.
                    if (isFromRouteFinder) {
                        progressBar.isInvisible = true
                        suggestionRV.isVisible = true
                    } else {
                        progressBar.isInvisible = true
                        suggestionRV.isInvisible = true
                    }
                    searchSuggestionAdapter.setSuggestionItem(emptyList())
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Passes the tapped suggestion straight to the caller's callback.
        searchSuggestionAdapter.setOnClickListener { address -> suggestionListener(address) }
    }

}
