/*
 * Read-only value view over a PersistentMap. contains and d() delegate to the map, and iteration
 * walks its root node with PersistentValueIterator.
 */
package app.persistentmap;

import java.util.Iterator;

public final class ValuesView extends U8.b_2 implements o0.b_2 {
    private final PersistentMap backingMap;

    public ValuesView(PersistentMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public int d() {
        return this.backingMap.size();
    }

    @Override
    public Iterator iterator() {
        return new PersistentValueIterator(this.backingMap.getNode());
    }
}
