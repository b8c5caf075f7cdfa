package com.dratara.satellite.map.navigation

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/** Robolectric with the host's part a phone does before Application.onCreate: the manifest's content providers
 *  (FirebaseInitProvider, androidx.startup) are installed, as Robolectric 4.18.1 doesn't by itself, and Retrofit
 *  sees a phone's VM ("Dalvik"), so it calls back on the main looper as on a phone. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val vm = System.setProperty("java.vm.name", "Dalvik") // read once, when Retrofit's Platform is loaded
        Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader)
        System.setProperty("java.vm.name", vm)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
