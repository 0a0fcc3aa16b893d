/*
 * Holds the single process-wide VeldetorPlatformTools. The first setup call creates it on the
 * application context and applies configuration; later calls reuse it and only update the
 * language.
 */
package com.landevan.veldetor;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public class Veldetor {

    private static VeldetorPlatformTools instance;

    public static VeldetorPlatformTools setup(Context context) {
        return setup(context, null, true);
    }
    public static VeldetorPlatformTools setup(Context context, String language, Boolean isDebug ) {
        if (instance == null) {
            Logger.Companion.setLogsEnabled(isDebug);
            instance = new VeldetorPlatformToolsImpl(context.getApplicationContext(), new MutableLiveData<>());
            VeldetorPlatformToolsImpl instanceImpl = (VeldetorPlatformToolsImpl) instance;
            instanceImpl.handleConfig(context);
        }
        ((VeldetorPlatformToolsImpl) instance).setLanguage(language);
        return instance;
    }
    /**
     * This is setup with a null language and logging on, so each call also sets the language to
     * null.
     */
    @Deprecated
    public static VeldetorPlatformTools with(Context context) {
        VeldetorPlatformTools _instance = setup(context, null, true);
        return _instance;
    }
    /**
     * Returns null until some setup call has run.
     */
    public static VeldetorPlatformTools with() {
        return instance;
    }

    /**
     * On first creation, this variant applies the given config through createConfig instead of
     * handleConfig. As with the other setup, the isDebug flag takes effect only when the instance
     * is created.
     */
    public static VeldetorPlatformTools setup(Context context, String language, Boolean isDebug, VeldetorConfig config) {
        if (instance == null) {
            Logger.Companion.setLogsEnabled(isDebug);
            instance = new VeldetorPlatformToolsImpl(context.getApplicationContext(), new MutableLiveData<>());
            config.createConfig(context);
        }
        ((VeldetorPlatformToolsImpl) instance).setLanguage(language);
        return instance;
    }

}
