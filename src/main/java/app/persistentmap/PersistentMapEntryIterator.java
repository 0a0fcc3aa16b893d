/*
 * Entry iterator for a MutablePersistentMap. It delegates traversal to TrieMapIterator and gives
 * it cursors that produce write-back entries.
 */
package app.persistentmap;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapEntryIterator implements Iterator, j9.a_2 {
    private final TrieMapIterator trieIterator;

    public PersistentMapEntryIterator(MutablePersistentMap map) {
        // Eight cursors, one per trie level. Each is owned by this iterator so the entries it
        // yields can call updateEntryValue.
        TrieNodeCursor[] iterators = new TrieNodeCursor[8];

        int index = 0;
        for (int size = iterators.length; index < size; ++index) {
            iterators[index] = new MutableEntryTrieIterator(this);
        }

        this.trieIterator = new TrieMapIterator(map, iterators);
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) this.trieIterator.next();
    }

    /**
     * Called from PersistentMapEntry.setValue.
     */
    public final void updateEntryValue(Object key, Object value) {
        this.trieIterator.setValue(key, value);
    }

    @Override
    public boolean hasNext() {
        return this.trieIterator.hasNext();
    }

    @Override
    public void remove() {
        this.trieIterator.remove();
    }
}
