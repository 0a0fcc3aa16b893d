/*
 * Callable that initializes the Facebook SDK with its stored application context and no callback,
 * returning null.
 */
package app.graph;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {

    public DeferredCall(com.facebook.FacebookSdk.InitializeCallback $receiver) {
    }

    @Override
    public final Object call() {
        com.facebook.FacebookSdk.sdkInitialize(com.facebook.FacebookSdk.getApplicationContext(), null); return null;
    }

}
