package app.flow.internal;

import Ga.h_2;
import T8.N_2;
import Y8.f_2;

/**
 * Singleton whose c discards every value.
 */
public final class NoOpCollector implements h_2 {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public Object c(Object value, f_2 continuation) {
        return N_2.a;
    }
}
