/*
 * Cursor that yields PersistentMapEntry objects bound to the owning iterator, so setValue on a
 * returned entry writes back through that owner.
 */
package app.persistentmap;

import java.util.Map;

public final class MutableEntryTrieIterator extends TrieNodeCursor {
    private final PersistentMapEntryIterator owner;

    public MutableEntryTrieIterator(PersistentMapEntryIterator owner) {
        this.owner = owner;
    }

    @Override
    public Map.Entry next() {
        s0.a_2.a(hasNextElement());
        setIndex(getIndex() + 2);
        return new PersistentMapEntry(this.owner, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
