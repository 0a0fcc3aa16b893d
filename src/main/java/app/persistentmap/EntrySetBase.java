/*
 * Base for entry-set views. contains and remove screen arbitrary objects first, and only real map
 * entries reach the abstract hasEntry and deleteEntry hooks that subclasses implement.
 */
package app.persistentmap;

import java.util.Map;

public abstract class EntrySetBase extends U8.j_2 {
    public abstract boolean deleteEntry(Map.Entry entry);

    public abstract boolean hasEntry(Map.Entry entry);

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a Map.Entry answers false rather than throwing.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) element);
    }

    public final boolean containsEntry(Map.Entry element) {
        // Null entries never reach the hooks, so implementations can assume a non-null entry.
        if (element == null) {
            return false;
        } else {
            return this.hasEntry(element);
        }
    }

    public final boolean removeEntry(Map.Entry element) {
        if (element == null) {
            return false;
        } else {
            return this.deleteEntry(element);
        }
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) element);
    }
}
