/*
 * Live value view of a MutablePersistentMap. Size, clear and containsValue go straight to the map,
 * and iteration uses ValueIterator. add is refused because a value cannot be added without a key.
 */
package app.persistentmap;

import java.util.Collection;
import java.util.Iterator;

public final class MutableValuesView extends U8.g_2 implements Collection, j9.b_2 {
    private final MutablePersistentMap backingMap;

    public MutableValuesView(MutablePersistentMap backingMap) {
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
        return this.backingMap.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        return new ValueIterator(this.backingMap);
    }
}
