/*
 * Handles Firebase Cloud Messaging callbacks. Each message that reaches onMessageReceived becomes
 * a system notification showing the payload's title and body, and tapping it opens
 * AppOpeningScreen. A refreshed registration token is only written to the debug log.
 */
package com.dratara.satellite.map.navigation.app

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import unnamed.PlatformHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private fun sendNotification(message: RemoteMessage) {
        val intent = Intent(this, AppOpeningScreen::class.java)
        // This one constant is both the PendingIntent request code and the notification id, so
        // each new message replaces the previous notification instead of stacking.
        val requestCode = 100
        // FLAG_ONE_SHOT lets the tap fire only once, and FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Title and body come from the notification part of the message; a data-only message
        // leaves both null, so the notification shows no text.
        val notificationBuilder = NotificationCompat.Builder(this, "newID")
            .setSmallIcon(R.drawable.app_icon_new)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android 8.0 (API 26), so older devices skip
        // channel setup and post directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformHelper.prepareChannel()

            val channel = PlatformHelper.createDefaultChannel()

            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(requestCode, notificationBuilder.build())
    }

    /**
     * FCM calls this for every message while the app is in the foreground; notification messages
     * arriving in the background are shown by the system and do not reach it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        sendNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("MyFirebaseMessagingService", "onNewToken: $token")
    }

}
