/*
 * Read-only key view backed by a PersistentMap. Membership and d() delegate to the map, and
 * iteration walks its root node with PersistentKeyIterator.
 */
package app.persistentmap;

import java.util.Iterator;

public final class KeySetView extends U8.k_2 implements o0.d_2 {
    private final PersistentMap backingMap;

    public KeySetView(PersistentMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public int d() {
        return this.backingMap.size();
    }

    @Override
    public Iterator iterator() {
        return new PersistentKeyIterator(this.backingMap.getNode());
    }
}
