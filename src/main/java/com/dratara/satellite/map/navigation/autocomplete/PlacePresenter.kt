/*
 * Holds only the Activity it is built with and has no behavior.
 */
package com.dratara.satellite.map.navigation.autocomplete

import android.app.Activity

class PlacePresenter(val activity: Activity)
