/*
 * Sets up the app process: multidex is enabled when the base context attaches, then onCreate
 * starts Firebase and the analytics helper on a background coroutine while timing startup.
 */
package com.dratara.satellite.map.navigation.app

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication : MultiDexApplication() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    @AddTrace(name = "MyApplication_onCreate", enabled = true)
    override fun onCreate() {
        // The coroutine below is only launched, not awaited, so this trace stops before Firebase
        // setup finishes and times just the main-thread part.
        val myTrace = FirebasePerformance.startTrace("MyApplication_onCreate")

        super.onCreate()

        val application = this
        CoroutineScope(Dispatchers.IO).launch {
            // lazy defers getInstance until analytics.value is read, which happens only after
            // initializeApp.
            val analytics = lazy { FirebaseAnalytics.getInstance(application) }
            FirebaseApp.initializeApp(application)
            AnalyticsHelper.initialize(analytics.value)
        }

        myTrace.stop()
    }

}
