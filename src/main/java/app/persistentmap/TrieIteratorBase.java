/*
 * Depth-first iterator over a trie that keeps one cursor per depth in path. While hasMore is true,
 * the cursor at currentIndex sits on the next element. next reads from that cursor, then advance
 * moves down into child nodes or back toward the root until it finds another element, and clears
 * hasMore once the tree is exhausted.
 */
package app.persistentmap;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TrieIteratorBase implements Iterator, j9.a_2 {
    private final TrieNodeCursor[] path;
    private boolean hasMore;
    private int currentIndex;

    public TrieIteratorBase(TrieNode root, TrieNodeCursor[] path) {
        this.path = path;
        this.hasMore = true;
        // The root exposes only its first entryCount*2 slots, which are its key/value pairs.
        // advance then positions on the first element, or clears hasMore for an empty map.
        path[0].reset(root.getBuffer(), root.entryCount() * 2);
        this.currentIndex = 0;
        advance();
    }

    private final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    private final void advance() {
        if (this.path[this.currentIndex].hasNextElement()) {
            return;
        }

        // Climbs from the current depth to the root. At each level it tries to descend, then tries
        // that level's next child node. Failing both, it steps the parent past this node and
        // resets this level. Example: for a root with one pair and one child, reading the pair
        // leads findNextIndex(0) to reset path[1] on the child, and currentIndex becomes 1.
        for (int index = this.currentIndex; -1 < index; --index) {
            int nextIndex = this.findNextIndex(index);
            if (nextIndex == -1 && this.path[index].hasNextNode()) {
                this.path[index].moveToNextNode();
                nextIndex = this.findNextIndex(index);
            }

            if (nextIndex != -1) {
                this.currentIndex = nextIndex;
                return;
            }

            if (index > 0) {
                this.path[index - 1].moveToNextNode();
            }

            // Resetting to the empty node with limit 0 stops a finished cursor from reporting
            // elements later.
            this.path[index].reset(TrieNode.Companion.getEmptyNode().getBuffer(), 0);
        }

        this.hasMore = false;
    }

    private final int findNextIndex(int index) {
        if (this.path[index].hasNextElement()) {
            return index;
        } else if (!this.path[index].hasNextNode()) {
            return -1;
        } else {
            TrieNode currentNode = this.path[index].currentNode();
            // the deepest level takes the whole buffer of the node
            if (index == 6) {
                // At the other levels only the first entryCount*2 slots are pairs; child nodes are
                // reached through hasNextNode and currentNode.
                this.path[index + 1].reset(currentNode.getBuffer(), currentNode.getBuffer().length);
            } else {
                this.path[index + 1].reset(currentNode.getBuffer(), currentNode.entryCount() * 2);
            }

            return this.findNextIndex(index + 1);
        }
    }

    protected final Object currentElement() {
        this.ensureHasNext();
        return this.path[this.currentIndex].currentElement();
    }

    protected final TrieNodeCursor[] getPath() {
        return this.path;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    protected final void setCurrentIndex(int value) {
        this.currentIndex = value;
    }

    @Override
    public Object next() {
        this.ensureHasNext();
        Object data = this.path[this.currentIndex].next();
        this.advance();
        return data;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
