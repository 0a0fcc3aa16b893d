/*
 * Wraps a PointerEventRecord together with a root object and a mutable consumed flag. isHitPointer
 * reports whether a pointer id was a hit by scanning the record's events. PointerInputProcessor
 * reads its pointer changes through getRootView and checks isConsumed after dispatch.
 */
package app.pointer;

import android.view.MotionEvent;

import java.util.List;

public final class PointerHitTester {
    /**
     * Starts false; when it is true, PointerInputProcessor reports the movement bit as false.
     */
    private boolean consumed;
    private final r.z_2 rootView;
    private final PointerEventRecord record;

    public PointerHitTester(r.z_2 rootView, PointerEventRecord record) {
        this.rootView = rootView;
        this.record = record;
    }

    /**
     * Linear scan that returns isHit of the first element whose id matches; an unknown id or an
     * empty list yields false. Example: with ids 3 and 7, asking for 7 returns that second
     * element's isHit.
     */
    public final boolean isHitPointer(long id) {
        Object obj;
        List events = this.record.getEvents();
        int size = events.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                obj = null;
                break;
            }
            obj = events.get(index);
            if (PointerIdKt.equalsPointerId(((PointerData) obj).getId(), id)) {
                break;
            }
            index++;
        }
        PointerData data = (PointerData) obj;
        if (data != null) {
            return data.isHit();
        }
        return false;
    }

    public final r.z_2 getRootView() {
        return this.rootView;
    }

    public final MotionEvent getMotionEvent() {
        return this.record.getMotionEvent();
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
