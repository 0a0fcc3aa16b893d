/*
 * A Robolectric lifecycle plugin that changes the VM name the JVM reports before each test's
 * application is created.
 */
package com.zenmemex.selfcare

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * On Android, Retrofit hands the callbacks of enqueued calls (Veldetor's inbox calls) to the main
 * thread; it knows Android by the VM's name, which Robolectric's JVM does not carry. The name is
 * set before the application is created.
 */
class RetrofitAsOnAndroid : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // This system property is process-wide, so it stays set for later tests in the same JVM.
        System.setProperty("java.vm.name", "Dalvik")
    }
}
