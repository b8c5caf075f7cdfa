/*
 * Checks that the test application is MyApplication and that a FirebaseApp exists at start. That
 * FirebaseApp relies on AppTestRunner installing the manifest's content providers.
 */
package com.dratara.satellite.map.navigation.app

import org.robolectric.RuntimeEnvironment
import com.dratara.satellite.map.navigation.AppTestRunner
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MyApplicationTest {
    @Test
    fun startsWithFirebaseInitialised() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MyApplication::class.java, app.javaClass)
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
    }
}
