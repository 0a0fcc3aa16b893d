/*
 * Map entry handed out while a mutable map is iterated. setValue updates the entry's own value and
 * writes the new value back through the owning iterator.
 */
package app.persistentmap;

import java.util.Map;

final class PersistentMapEntry extends KeyValueEntry implements Map.Entry, j9.a_2 {
    private final PersistentMapEntryIterator owner;
    /**
     * Shadows the value held by KeyValueEntry, so getValue reflects setValue immediately.
     */
    private Object value;

    public PersistentMapEntry(PersistentMapEntryIterator owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    public void setCachedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object oldValue = getValue();
        setCachedValue(newValue);
        owner.updateEntryValue(getKey(), newValue);
        return oldValue;
    }
}
