package com.dratara.satellite.map.navigation

import android.app.Activity
import android.view.Window
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/** An activity made with its constructor and never attached (AppOpeningScreen.mainActivityContext) has no
 *  window on a phone; Robolectric would build one for it and fail. */
@Implements(Activity::class)
class DetachedActivityShadow : ShadowActivity() {
    @Implementation
    override fun getWindow(): Window? = if (realActivity.baseContext == null) null else super.getWindow()
}
