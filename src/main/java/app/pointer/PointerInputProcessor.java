/*
 * Turns one PointerEventRecord into pointer changes and hit-tests pointers against the root node
 * to build hit paths. It then dispatches through PointerEventDispatcher and packs three result
 * bits: dispatched, a moved change was consumed, and any change was consumed. A processing flag
 * makes processEvent and release do nothing while an event is in progress. reset clears the
 * dispatcher cache, while release clears the producer and cancels the dispatcher.
 */
package app.pointer;

public final class PointerInputProcessor {
    /**
     * Reused buffer that each hit test fills and that is cleared after being handed to the
     * dispatcher, so it is empty between pointers.
     */
    private final Z0.w_2 changes;
    private final PointerEventDispatcher dispatcher;
    private final PointerChangeProducer hitTester;
    /**
     * True only while processEvent runs; the finally block resets it, so an exception cannot leave
     * it set.
     */
    private boolean processing;
    private final Z0.J_2 root;

    public PointerInputProcessor(Z0.J_2 node) {
        this.root = node;
        // The dispatcher is built from node.C() of the same root that is used for hit testing.
        this.dispatcher = new PointerEventDispatcher(node.C());
        this.hitTester = new PointerChangeProducer();
        this.changes = new Z0.w_2();
    }

    public final void reset() {
        this.dispatcher.clearCache();
    }

    public final int processEvent(
            PointerEventRecord event, PointerPositionConverter converter, boolean isInBounds) {
        boolean noPointerPressed;
        boolean anyMovementConsumed;
        boolean anyChangeConsumed;
        int result;
        // A nested call during processing returns 0, with all three flags false, and touches no
        // state.
        if (this.processing) {
            return PointerEventFlags.packFlags(false, false, false);
        }
        try {
            this.processing = true;
            PointerHitTester hitEvent = this.hitTester.produce(event, converter);
            int size = hitEvent.getRootView().l();
            int consumedIndex = 0;
            int pressedIndex = 0;
            // Stops at the first change that is pressed now or was pressed before; an empty change
            // list leaves noPointerPressed true.
            while (true) {
                if (pressedIndex >= size) {
                    noPointerPressed = true;
                    break;
                }
                PointerChange change = (PointerChange) hitEvent.getRootView().n(pressedIndex);
                if (change.isPressed() || change.wasPressed()) {
                    noPointerPressed = false;
                    break;
                }
                pressedIndex++;
            }
            int size2 = hitEvent.getRootView().l();
            for (int hitIndex = 0; hitIndex < size2; hitIndex++) {
                PointerChange change = (PointerChange) hitEvent.getRootView().n(hitIndex);
                // hit-test every pointer while none is pressed, otherwise only newly pressed ones
                if (noPointerPressed || PointerChanges.changedToDown(change)) {
                    Z0.J_2.J0(this.root, change.getPosition(), this.changes, change.getType(), false, 8, null);
                    // A path is added only for a non-empty hit result; the third argument is
                    // whether this change went down in this event.
                    if (!this.changes.isEmpty()) {
                        this.dispatcher.addHitPath(change.getId(), this.changes, PointerChanges.changedToDown(change));
                        // Clearing here keeps one pointer's hits out of the next pointer's path.
                        this.changes.clear();
                    }
                }
            }
            // Dispatch runs only after every hit path for this event has been added.
            boolean dispatched = this.dispatcher.dispatch(hitEvent, isInBounds);
            // If the hit tester is marked consumed, the movement bit is forced false; otherwise
            // the first change that both moved and is consumed sets it.
            if (hitEvent.isConsumed()) {
                anyMovementConsumed = false;
            } else {
                int size3 = hitEvent.getRootView().l();
                int movementIndex = 0;
                while (true) {
                    if (movementIndex >= size3) {
                        anyMovementConsumed = false;
                        break;
                    }
                    PointerChange change = (PointerChange) hitEvent.getRootView().n(movementIndex);
                    if (PointerChanges.positionChanged(change) && change.isConsumed()) {
                        anyMovementConsumed = true;
                        break;
                    }
                    movementIndex++;
                }
            }
            // This bit ignores movement and the hit tester's flag: it is true if any change is
            // consumed.
            int size4 = hitEvent.getRootView().l();
            while (true) {
                if (consumedIndex >= size4) {
                    anyChangeConsumed = false;
                    break;
                }
                if (!((PointerChange) hitEvent.getRootView().n(consumedIndex)).isConsumed()) {
                    consumedIndex++;
                } else {
                    anyChangeConsumed = true;
                    break;
                }
            }
            // Example: dispatched, with one moved and consumed change, gives 1 | 2 | 4 = 7; the
            // same case with hitEvent consumed gives 1 | 4 = 5.
            result = PointerEventFlags.packFlags(dispatched, anyMovementConsumed, anyChangeConsumed);
            return result;
        } finally {
            this.processing = false;
        }
    }

    public final void release() {
        // Does nothing while an event is being processed, so producer state is not cleared in the
        // middle of processEvent.
        if (this.processing) {
            return;
        }
        this.hitTester.clear();
        this.dispatcher.cancel();
    }
}
