package app.flow.internal;

import Fa.a_2;
import Ga.g_2;
import Y8.j_2;
import Y8.k_2;

/**
 * Flow that can be fused with another context, capacity and overflow policy.
 */
public interface Fusable extends g_2 {

    /**
     * Callers may omit arguments through FuseDefaults.fuse$default.
     */
    g_2 fuse(
            j_2 context,
            int capacity,
            a_2 onBufferOverflow
    );

    abstract class FuseDefaults {
        /**
         * Bit 1 of i picks k_2.d, bit 2 picks -3, bit 4 picks SUSPEND. Example: i = 6 keeps
         * context and replaces the other two. A non-null obj always throws.
         */
        public static g_2 fuse$default(Fusable fusable, j_2 context, int capacity,
                                        a_2 onBufferOverflow, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            return fusable.fuse((i & 1) != 0 ? k_2.d : context, (i & 2) != 0 ? -3 : capacity, (i & 4) != 0 ? a_2.SUSPEND : onBufferOverflow);
        }
    }
}
