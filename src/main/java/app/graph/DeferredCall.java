package app.graph;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {

    public DeferredCall(com.facebook.g_2.b_2 $receiver) {
    }

    @Override
    public final Object call() {
        // The receiver argument is ignored; the call always passes null.
        return com.facebook.g_2.e(null);
    }

}
