/*
 * Yields values only: each call steps two slots and returns the second of the pair.
 */
package app.persistentmap;

public final class ValueTrieIterator extends TrieNodeCursor {
    @Override
    public Object next() {
        s0.a_2.a(hasNextElement());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 1];
    }
}
