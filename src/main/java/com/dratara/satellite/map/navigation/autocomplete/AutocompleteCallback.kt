/*
 * Callbacks an autocomplete popup sends for item clicks and visibility changes.
 */
package com.dratara.satellite.map.navigation.autocomplete

import android.text.Editable

interface AutocompleteCallback<T> {
    fun onPopupItemClicked(editable: Editable, item: T): Boolean

    fun onPopupVisibilityChanged(shown: Boolean)
}
