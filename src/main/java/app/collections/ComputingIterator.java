package app.collections;

import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only iterator whose elements are produced one at a time by computeNext.
 */
public abstract class ComputingIterator implements Iterator, MappedMarker {

    /**
     * Iteration state: 0 = not ready, 1 = ready ({@link #nextValue} holds the next element),
     * 2 = done, 3 = failed.
     */
    private int state = 0;

    /**
     * The next element, as passed to {@link #setNext}.
     */
    private Object nextValue;

    /**
     * Implementations must compute the next item and pass it to {@link #setNext},
     * or call {@link #markDone} when the iteration is over.
     */
    protected abstract void computeNext();

    /**
     * Runs computeNext from the failed state. Only a call to setNext counts as success, and a call
     * to markDone leaves the state as done.
     */
    private final boolean tryComputeNext() {
        // The state stays failed if computeNext throws or sets nothing
        state = 3;
        computeNext();
        return state == 1;
    }

    protected final void markDone() {
        state = 2;
    }

    protected final void setNext(Object value) {
        nextValue = value;
        state = 1;
    }

    @Override
    public boolean hasNext() {
        // If computeNext threw earlier, the state stays failed and every later call to hasNext
        // throws.
        switch (state) {
            case 0:
                return tryComputeNext();
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the " + "FAILED state.");
        }
    }

    @Override
    public Object next() {
        // An element already computed by hasNext is returned without calling computeNext again.
        if (state == 1) {
            state = 0; // we've consumed the next value
            return nextValue;
        }
        // When the iteration is done, or computeNext sets nothing, this throws
        // NoSuchElementException.
        if (state == 2 || !tryComputeNext()) {
            throw new NoSuchElementException();
        }
        state = 0; // we've consumed the next value
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
