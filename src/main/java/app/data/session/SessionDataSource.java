package app.data.session;

import Ga.N_2;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each method takes a continuation Continuation and returns Object for the result or the
 * suspended marker.
 */
public interface SessionDataSource {
    Object clear(Continuation continuation);

    Object contains(String key, Continuation continuation);

    Object fetch(Continuation continuation);

    Object find(String key, Continuation continuation);

    N_2 getStore();

    Object loadValue(String key, Continuation continuation);

    Object remove(String key, Continuation continuation);

    Object save(String key, Continuation continuation);

    Object update(String key, Continuation continuation);
}
