package app.flow.internal;

import Fa.y_2;
import Ga.h_2;
import T8.N_2;
import Y8.f_2;
import Z8.b_2;

public final class SuspendingCollector implements h_2 {

    private final y_2 source;

    public SuspendingCollector(y_2 source) {
        this.source = source;
    }

    @Override
    public Object c(Object value, f_2 continuation) {
        Object result = source.p(value, continuation);
        // the suspension marker is passed on as is
        return result == b_2.g() ? result : N_2.a;
    }
}
