/*
 * Holds one pointer input frame: an id, the list of per-pointer data, and a MotionEvent that
 * setMotionEvent can replace later.
 */
package app.pointer;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventRecord {
    /**
     * Searched by PointerHitTester.isHitPointer, which casts every element to PointerData.
     */
    private final List events;
    private final long id;
    private MotionEvent motionEvent;

    public PointerEventRecord(long id, List events, MotionEvent event) {
        this.id = id;
        this.events = events;
        this.motionEvent = event;
    }

    public final MotionEvent getMotionEvent() {
        return this.motionEvent;
    }

    public final List getEvents() {
        return this.events;
    }

    public final void setMotionEvent(MotionEvent event) {
        this.motionEvent = event;
    }
}
