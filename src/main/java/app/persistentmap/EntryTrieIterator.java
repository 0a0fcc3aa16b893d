/*
 * Cursor over interleaved key/value slots. Each next steps two slots and pairs the key at index-2
 * with the value at index-1.
 */
package app.persistentmap;

import java.util.Map;

public final class EntryTrieIterator extends TrieNodeCursor {
    @Override
    public Map.Entry next() {
        s0.a_2.a(hasNextElement());
        setIndex(getIndex() + 2);
        return new KeyValueEntry(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
