package app.collections;

import markers.SetMarker;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Provides a skeletal implementation of a [Set] whose size comes from [count].
 */
public abstract class CountedSet extends AbstractSet implements Set, SetMarker {

    protected CountedSet() {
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
     * Must return the number of elements in the set.
     */
    public abstract int count();
}
