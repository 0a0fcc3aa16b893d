package app.remote;

import kotlin.coroutines.Continuation;

/**
 * Suspending remote calls; each takes the caller's continuation.
 */
public interface RemoteService {

    /**
     * Each call returns Object and takes cont, like every method here.
     */
    Object fetchItem(String id, Continuation cont);

    Object refresh(Continuation cont);

    Object submitItem(String id, String data, Continuation cont);

    Object removeItem(String id, String data, Continuation cont);
}
