package app.collections;

import markers.ListMarker;

import java.util.AbstractList;
import java.util.List;

/**
 * Provides a skeletal implementation of a [List] whose size comes from [count]
 * and whose removal by index goes through [removeAt].
 */
public abstract class IndexedList extends AbstractList implements List, ListMarker {

    protected IndexedList() {
        super();
    }

    /**
     * Final, so that removal by index always goes through removeAt.
     */
    @java.lang.Override()
    public final java.lang.Object remove(int index) {
        return removeAt(index);
    }

    /**
     * Final, so the size can be changed only through count.
     */
    @java.lang.Override()
    public final int size() {
        return count();
    }

    public abstract int count();

    /**
     * Removes the element at the given index and returns it.
     */
    public abstract java.lang.Object removeAt(int index);
}
