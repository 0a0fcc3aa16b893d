/*
 * Helpers that lend a MotionEvent to a callback. obtainAndSend builds a fresh cancel event and
 * recycles it once the block returns. The send variants pass the MotionEvent held by a
 * PointerEventData, shifted by an offset and optionally turned into a cancel, then restore its
 * position and action.
 */
package app.pointer;

import android.view.MotionEvent;

public abstract class MotionEventUtils {
    public static final void obtainAndSend(long timeMillis, i9.l_2 block) {
        // action 3 is MotionEvent.ACTION_CANCEL
        MotionEvent event = MotionEvent.obtain(timeMillis, timeMillis, 3, 0.0f, 0.0f, 0);
        // The event is recycled right after the block returns, so the block must not keep a
        // reference to it.
        event.setSource(0);
        block.invoke(event);
        event.recycle();
    }

    public static final void sendWithCancel(PointerEventData event, long offset, i9.l_2 block) {
        sendTransformed(event, offset, block, true);
    }

    public static final void sendWithoutCancel(PointerEventData event, long offset, i9.l_2 block) {
        sendTransformed(event, offset, block, false);
    }

    private static final void sendTransformed(
            PointerEventData event, long offset, i9.l_2 block, boolean cancel) {
        MotionEvent motionEvent = event.getMotionEvent();
        // A PointerEventData without a MotionEvent cannot be sent, so the call fails before
        // anything is changed.
        if (motionEvent == null) {
            throw new IllegalArgumentException(
                    "The PointerEvent receiver cannot have a null MotionEvent.");
        }
        // Saves the original action so that a forced cancel can be undone after the block.
        int action = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(3);
        }
        // the offset packs x in the high and y in the low 32 bits; the event is shifted only while the block runs
        motionEvent.offsetLocation(
                -Float.intBitsToFloat((int) (offset >> 32)),
                -Float.intBitsToFloat((int) (offset & 4294967295L)));
        // Example: offset x=10, y=4 moves a point at (50, 20) to (40, 16) while the block runs,
        // and the next call moves it back to (50, 20).
        block.invoke(motionEvent);
        motionEvent.offsetLocation(
                Float.intBitsToFloat((int) (offset >> 32)),
                Float.intBitsToFloat((int) (offset & 4294967295L)));
        motionEvent.setAction(action);
    }
}
