package app.graph;

import com.facebook.h_2;
import com.facebook.k_2;

public final class ErrorCallbackAdapter implements h_2.b_2 {

    /**
     * The callback argument is not kept; every error is forwarded with a null first argument.
     */
    public ErrorCallbackAdapter(h_2.d_2 omitNullCallback) {
    }

    @Override
    public final void a(k_2 it) {
        h_2.c_2.b(null, it);
    }
}
