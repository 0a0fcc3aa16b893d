/*
 * Immutable list item that passes a fixed label resource, the number 0 and null to its superclass,
 * and carries one selection flag. Its sibling items pass 1 to 4 instead.
 */
package billing.ui.items;

import Za.StringResIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllTypeUiItem extends TypeUiItem {

    private final boolean selected;

    public AllTypeUiItem(boolean selected) {
        // Only the flag differs between instances; the superclass arguments are identical for
        // every instance of this class.
        super(StringResIds.allTypeLabel, 0, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        return selected;
    }

    @Override
    @NotNull
    public AllTypeUiItem copyWithFlag(boolean isSelected) {
        // Returns a new instance instead of changing this one, so callers must use the returned
        // item.
        return new AllTypeUiItem(isSelected);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AllTypeUiItem)) {
            return false;
        } else {
            AllTypeUiItem other = (AllTypeUiItem) o;
            // Equality, hashing and toString depend only on the flag, so two instances with the
            // same flag are interchangeable.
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
        return "AllTypeUiItem(isSelected=" + this.selected + ")";
    }

}
