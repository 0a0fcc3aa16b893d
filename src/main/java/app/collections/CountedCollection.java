package app.collections;

import markers.CollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Provides a skeletal implementation of a counted [Collection].
 *
 * You need to implement only [iterator] and [count] to get a functional implementation of
 * a counted collection.
 */
public abstract class CountedCollection extends AbstractCollection implements Collection, CollectionMarker {

    protected CountedCollection() {
        super();
    }

    /**
     * Final, so the size can be changed only through count.
     */
    @java.lang.Override()
    public final int size() {
        return count();
    }

    /**
     * Must return the number of elements; size() relies on it.
     */
    public abstract int count();
}
