/*
 * Implements the autocomplete popup callback for Place suggestions, receiving the clicked item
 * along with its edited text and each change in popup visibility; visibility changes trigger no
 * action.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.text.Editable

import com.dratara.satellite.map.navigation.autocomplete.AutocompleteCallback
import com.dratara.satellite.map.navigation.model.Place

internal class AreaMeasurementFragmentPlaceCallback : AutocompleteCallback<Place> {
    override fun onPopupItemClicked(editable: Editable, place: Place): Boolean {
        throw NullPointerException()
    }

    override fun onPopupVisibilityChanged(shown: Boolean) {

    }

}
