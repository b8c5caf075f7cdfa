/*
 * Declares SuggestionDialog as a singleton object with no members.
 */
package com.dratara.satellite.map.navigation.searchsuggestion

object SuggestionDialog {
}
