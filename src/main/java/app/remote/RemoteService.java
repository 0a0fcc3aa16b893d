package app.remote;

import Y8.f_2;

/**
 * Suspending remote calls; each takes the caller's continuation.
 */
public interface RemoteService {

    /**
     * Each call returns Object and takes cont, like every method here.
     */
    Object fetchItem(String id, f_2 cont);

    Object refresh(f_2 cont);

    Object submitItem(String id, String data, f_2 cont);

    Object removeItem(String id, String data, f_2 cont);
}
