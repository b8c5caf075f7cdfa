/*
 * Hands a created MyFirebaseMessagingService a RemoteMessage built from a Bundle. It checks that
 * channel "newID" exists, that a notification with the message's title and body was posted under
 * id 100 on that channel, and that its content intent opens AppOpeningScreen.
 */
package com.dratara.satellite.map.navigation.app

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun messagePostsANotificationThatOpensTheSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Route ready")
            putString("gcm.n.body", "Your saved route is waiting")
        }
        service.onMessageReceived(RemoteMessage(data))

        val manager = service.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("newID"))
        // Returns the notification posted with id 100; if the service posted under another id,
        // this is null and the next line fails.
        val notification = shadowOf(manager).getNotification(100)
        assertEquals("newID", notification.channelId)
        assertEquals("Route ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your saved route is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent inside the PendingIntent, read from its shadow, so the screen
        // it opens can be checked without sending it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppOpeningScreen::class.java.name, opens.component?.className)
    }
}
