/*
 * Immutable list item that passes a fixed label resource, the number 2 and null to its superclass,
 * and holds one selection flag.
 */
package billing.ui.items;

import Za.StringResIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataTypeUiItem extends TypeUiItem {

    private final boolean selected;

    public DataTypeUiItem(boolean selected) {
        // Every instance shares this label and the number 2; the constructor argument is the only
        // per-instance state.
        super(StringResIds.dataTypeLabel, 2, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        // Returns the flag fixed at construction.
        return selected;
    }

    @Override
    @NotNull
    public DataTypeUiItem copyWithFlag(boolean isSelected) {
        // Produces a fresh item with the requested flag rather than mutating this one.
        return new DataTypeUiItem(isSelected);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DataTypeUiItem)) {
            return false;
        } else {
            DataTypeUiItem other = (DataTypeUiItem) o;
            // Equality ignores everything but the flag, matching hashCode, which hashes only that
            // boolean.
            return this.selected == other.selected;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    @NotNull
    public String toString() {
        return "DataTypeUiItem(isSelected=" + this.selected + ")";
    }

}
