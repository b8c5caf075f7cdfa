/*
 * Speaks a destination into the voice route screen and checks the route that follows.
 * RouteScreens.prepare resets the local servers and shared state before the test. The microphone
 * tap starts a speech recognizer request, and the test answers it with one recognized phrase.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class VoiceRouteFragmentTest {
    @Before
    fun setUp() = RouteScreens.prepare()

    @Test
    fun spokenPlaceIsFoundAndRouted() {
        val activity = MapScreenHost.open(R.id.voice_route_dest)
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        RouteScreens.click(activity.findViewById(R.id.microphone))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // receiveResult delivers RESULT_OK and the phrase to the activity as if the recognizer had
        // answered.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Tower of London")))
        val fragment = activity.screen<VoiceRouteFragment>()
        // The route is fetched on other threads, so waitFor polls until the fragment holds it.
        RouteScreens.waitFor("the route") { fragment.currentRoute != null }
        assertTrue(activity.findViewById<TextView>(R.id.et_destination_loc).text.startsWith("Tower of London"))
        // Metres become kilometres with two decimals: a distance of 3456.0 gives "(3.46 Km)".
        assertEquals("(%.2f Km)".format(fragment.currentRoute!!.distance()!! / 1000), activity.findViewById<TextView>(R.id.txtDistance).text)
    }
}
