/*
 * Connects analytics events once the connector's callback runs. The constructor stores defaults
 * and then calls registerListener, whose callback registers an AnalyticsListener under origin
 * "clx", falling back to "crash". On success, under the bridge's lock, it replays pendingListeners
 * into a new v6.d_2 hub, wires the listener's two handlers, and swaps listener and analyticsLogger
 * to the new objects. getEventLogger and getDeferredListener return lambdas that read these
 * volatile fields at call time, so callers holding them pick up the new objects after the swap.
 */
package app.analytics4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import R6.a_2;

import u6.g_2;

import v6.f_2;

import w6.b_2;
import w6.c_2;

public class AnalyticsBridge {
    private final a_2 connector;
    private volatile b_2 listener;
    /**
     * Guarded by the bridge's monitor; it is filled only while listener is still a c_2, and
     * replayed into the hub on registration.
     */
    private final List<w6.a_2> pendingListeners;
    private volatile v6.a_2 analyticsLogger;

    public AnalyticsBridge(@NonNull a_2 connector) {
        this(connector, new c_2(), new f_2());
    }

    private void registerListener() {
        connector.a(connectorProvider -> {
            g_2.f().b("AnalyticsConnector now available.");
            @NonNull p6.a_2 analyticsConnector = (p6.a_2) connectorProvider.get();
            v6.e_2 connectorEventLogger = new v6.e_2(analyticsConnector);
            AnalyticsListener analyticsListener = new AnalyticsListener();

            final p6.a_2.a_3 registration = registerCrashlyticsListener(analyticsConnector, analyticsListener);
            if (registration != null) {
                g_2.f().b("Registered Firebase Analytics listener.");
                v6.d_2 hub = new v6.d_2();
                v6.c_2 eventLogger = new v6.c_2(connectorEventLogger, 500, TimeUnit.MILLISECONDS);

                // Locks on the bridge, the same monitor as getDeferredListener, so no registration
                // slips between the replay and the swap.
                synchronized (AnalyticsBridge.this) {
                    for (@NonNull w6.a_2 deferredListener : pendingListeners) {
                        hub.a(deferredListener);
                    }

                    analyticsListener.setFallbackHandler(hub);
                    analyticsListener.setCrashlyticsHandler(eventLogger);

                    AnalyticsBridge.this.listener = hub;
                    AnalyticsBridge.this.analyticsLogger = eventLogger;
                }
            } else {
                g_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
            }
        });
    }

    @Nullable
    private static p6.a_2.a_3 registerCrashlyticsListener(@NonNull p6.a_2 connector, @NonNull AnalyticsListener listener) {
        // "clx" is tried first; "crash" is a second attempt, and null from both tells the caller
        // the registration failed.
        final p6.a_2.a_3 registration = connector.c("clx", listener);
        if (registration == null) {
            g_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            final p6.a_2.a_3 oldRegistration = connector.c("crash", listener);
            if (oldRegistration != null) {
                g_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
                return oldRegistration;
            }

            return null;
        }

        return registration;
    }

    @NonNull
    public v6.a_2 getEventLogger() {
        // Reads analyticsLogger on each call rather than capturing it, so events go to the delayed
        // logger once it is installed.
        return (name, extras) -> analyticsLogger.a(name, extras);
    }

    @NonNull
    public b_2 getDeferredListener() {
        return registration -> {
            synchronized (AnalyticsBridge.this) {
                // Registrations are queued only while the initial c_2 is in place, and are still
                // passed to the current listener straight away.
                if (listener instanceof c_2) {
                    pendingListeners.add(registration);
                }

                listener.a(registration);
            }
        };
    }

    /**
     * registerListener runs last, so its callback sees every field initialized whenever it fires.
     */
    public AnalyticsBridge(@NonNull a_2 connector, @NonNull b_2 listener, @NonNull v6.a_2 analyticsLogger) {
        this.connector = connector;
        this.listener = listener;
        this.pendingListeners = new ArrayList<>();
        this.analyticsLogger = analyticsLogger;
        registerListener();
    }
}
