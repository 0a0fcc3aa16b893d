package app.data.session;

import Ga.N_2;
import Y8.f_2;

/**
 * Suspend-style API: each method takes a continuation f_2 and returns Object for the result or the
 * suspended marker.
 */
public interface SessionDataSource {
    Object clear(f_2 continuation);

    Object contains(String key, f_2 continuation);

    Object fetch(f_2 continuation);

    Object find(String key, f_2 continuation);

    N_2 getStore();

    Object loadValue(String key, f_2 continuation);

    Object remove(String key, f_2 continuation);

    Object save(String key, f_2 continuation);

    Object update(String key, f_2 continuation);
}
