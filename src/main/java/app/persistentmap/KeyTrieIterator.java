/*
 * Yields keys only: each call steps two slots and skips the paired value.
 */
package app.persistentmap;

public final class KeyTrieIterator extends TrieNodeCursor {
    @Override
    public Object next() {
        s0.a_2.a(hasNextElement());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 2];
    }
}
