/*
 * Stands in for a native crash component that a deferred provider delivers later. The constructor
 * registers a callback that stores the component in nativeComponentRef once it arrives. a() passes
 * its session-open call to the deferred provider instead of reading the reference. b, c and d read
 * the reference at call time; while it is still empty they answer with a provider whose every
 * getter returns null, or with false.
 */
package u6;

import A6.F_2;
import A6.G_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeController implements a_2 {
    private static final SessionFileProvider NO_OP_SESSION_FILES = new NoOpSessionFiles();
    private final R6.a_2 deferredComponent;
    /**
     * Written from the deferred callback and read by the query methods, so it is an
     * AtomicReference that starts as null.
     */
    private final AtomicReference<a_2> nativeComponentRef = new AtomicReference<>(null);

    private static final class NoOpSessionFiles implements SessionFileProvider {
        @Override
        public File getInvalidDir() {
            return null;
        }

        @Override
        public File getMetadataDir() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getNativeDir() {
            return null;
        }

        @Override
        public File getReportsDir() {
            return null;
        }

        @Override
        public F_2.a_2 getSessionFileInfo() {
            return null;
        }

        @Override
        public File getSessionsDir() {
            return null;
        }
    }

    public CrashlyticsNativeController(R6.a_2 deferredComponent) {
        this.deferredComponent = deferredComponent;
        deferredComponent.a(provider -> {
            g_2.f().b("Crashlytics native component now available.");
            this.nativeComponentRef.set((a_2) provider.get());
        });
    }

    @Override
    public void a(String sessionId, String info, long startTime, G_2 sessionData) {
        g_2.f().i("Deferring native open session: " + sessionId);
        this.deferredComponent.a(provider -> ((a_2) provider.get()).a(sessionId, info, startTime, sessionData));
    }

    @Override
    public SessionFileProvider b(String sessionId) {
        a_2 nativeComponent = (a_2) this.nativeComponentRef.get();
        // Until the native component is set, callers get NO_OP_SESSION_FILES, so any File they ask
        // for may be null.
        return nativeComponent == null ? NO_OP_SESSION_FILES : nativeComponent.b(sessionId);
    }

    @Override
    public boolean c() {
        a_2 nativeComponent = (a_2) this.nativeComponentRef.get();
        return nativeComponent != null && nativeComponent.c();
    }

    @Override
    public boolean d(String sessionId) {
        a_2 nativeComponent = (a_2) this.nativeComponentRef.get();
        return nativeComponent != null && nativeComponent.d(sessionId);
    }
}
