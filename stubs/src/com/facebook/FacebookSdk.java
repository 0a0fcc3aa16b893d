/*
 * Before sdkInitialize, getApplicationContext returns null here, whereas the Facebook SDK throws.
 */
package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook Android SDK's entry point (com.facebook:facebook-core, not served here):
 * initialising keeps the application context and tells the caller's callback.
 */
public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context, InitializeCallback callback) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** Told once the SDK is initialised. */
    public interface InitializeCallback {
        void onInitialized();
    }
}
