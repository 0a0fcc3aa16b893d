package app.flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Flow that can be fused with another context, capacity and overflow policy.
 */
public interface Fusable extends Flow {

    /**
     * Callers may omit arguments through FuseDefaults.fuse$default.
     */
    Flow fuse(
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow
    );

    abstract class FuseDefaults {
        /**
         * Bit 1 of i picks EmptyCoroutineContext.INSTANCE, bit 2 picks -3, bit 4 picks SUSPEND. Example: i = 6 keeps
         * context and replaces the other two. A non-null obj always throws.
         */
        public static Flow fuse$default(Fusable fusable, CoroutineContext context, int capacity,
                                        BufferOverflow onBufferOverflow, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            return fusable.fuse((i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (i & 2) != 0 ? -3 : capacity, (i & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
