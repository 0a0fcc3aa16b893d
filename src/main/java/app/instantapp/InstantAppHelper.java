/*
 * Reports whether this app runs as an instant app, caching the answer in static fields tied to the
 * application context last checked.
 */
package app.instantapp;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class InstantAppHelper {
    private static Context cachedContext = null;
    private static Boolean cachedInstantApp = null;

    /**
     * Synchronized because both static cache fields are read and written together. A hit needs the
     * very same application context object.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = cachedContext;
        if (context2 != null && cachedInstantApp != null && context2 == applicationContext) {
            return cachedInstantApp;
        }
        cachedInstantApp = null;
        // On Android O and later the PackageManager answers directly. Earlier versions count as
        // instant only if the instant-apps runtime class loads from the context's class loader.
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException unused) {
                cachedInstantApp = false;
            }
        }
        // The context is stored after the answer, so a later call with the same application
        // context returns the cached value.
        cachedContext = applicationContext;
        return cachedInstantApp;
    }
}
