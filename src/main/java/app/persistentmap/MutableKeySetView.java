/*
 * Live key view of a MutablePersistentMap. Removal and clear act directly on the map. add is
 * refused because a bare key carries no value to store.
 */
package app.persistentmap;

import java.util.Iterator;
import java.util.Set;

public final class MutableKeySetView extends U8.j_2 implements Set, j9.f_2 {
    private final MutablePersistentMap backingMap;

    public MutableKeySetView(MutablePersistentMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int c() {
        return this.backingMap.size();
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this.backingMap);
    }

    @Override
    public boolean remove(Object element) {
        // The result comes from containsKey, not from remove, so a present key reports true
        // whatever value it held.
        if (this.backingMap.containsKey(element)) {
            this.backingMap.remove(element);
            return true;
        } else {
            return false;
        }
    }
}
