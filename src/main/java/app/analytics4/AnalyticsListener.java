/*
 * Receives analytics messages as an id plus an optional Bundle, takes the event name and params,
 * and forwards them to one of two handlers set by AnalyticsBridge. Params whose "_o" entry is
 * "clx" go to the crashlytics handler; all others go to the fallback. After logging, a message
 * with null extras or no name is dropped, missing params become an empty Bundle, and an unset
 * handler silently drops the event.
 */
package app.analytics4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import p6.a_2;

import u6.g_2;

import v6.b_2;

class AnalyticsListener implements a_2.b_2 {
    private b_2 fallbackHandler;
    private b_2 crashlyticsHandler;

    private static void dispatch(@Nullable b_2 handler, @NonNull String name, Bundle extras) {
        if (handler == null) return;
        handler.b(name, extras);
    }

    private void route(@NonNull String name, Bundle extras) {
        dispatch(
            "clx".equals(extras.getString("_o"))
                ? crashlyticsHandler
                : fallbackHandler,
            name,
            extras
        );
    }

    @Override
    public void a(int id, @Nullable Bundle extras) {
        g_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, extras));
        if (extras == null) return;
        @Nullable String name = extras.getString("name");
        if (name == null) return;
        @Nullable Bundle params = extras.getBundle("params");
        route(name, params != null ? params : new Bundle());
    }

    public void setFallbackHandler(@NonNull b_2 handler) {
        this.fallbackHandler = handler;
    }

    public void setCrashlyticsHandler(@NonNull b_2 handler) {
        this.crashlyticsHandler = handler;
    }
}
