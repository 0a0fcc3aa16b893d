/*
 * Scope for waiting on pointer events, exposing the current event, touch padding, timeout, view
 * configuration and timed variants that take a block.
 */
package app.pointer;

import androidx.compose.ui.platform.ViewConfiguration;

public interface AwaitPointerEventScope extends v1.d_2 {
    Object awaitPointerEvent(EventPass pass, Y8.f_2 continuation);

    PointerEventData getCurrentEvent();

    long getExtendedTouchPadding();

    long getTimeoutMillis();

    ViewConfiguration getViewConfiguration();

    Object withTimeoutOrNull(long timeMillis, i9.p_2 block, Y8.f_2 continuation);

    Object withTimeoutPointer(long timeMillis, i9.p_2 block, Y8.f_2 continuation);

    /**
     * Bridge for a call that omits pass: bit 0 of mask marks it as omitted, and a non-null marker
     * signals a super call, which is rejected.
     */
    static Object awaitPointerEventDefault(
            AwaitPointerEventScope awaitPointerEventScope,
            EventPass pass,
            Y8.f_2 continuation,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        // Example: mask 1 replaces any given pass with EventPass.Main; mask 0 keeps the caller's
        // pass.
        if ((mask & 1) != 0) {
            pass = EventPass.Main;
        }
        return awaitPointerEventScope.awaitPointerEvent(pass, continuation);
    }
}
