/*
 * Immutable list item that passes a fixed label resource, the number 4 and null to its superclass,
 * and holds one selection flag.
 */
package billing.ui.items;

import Za.StringResIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmsTypeUiItem extends TypeUiItem {

    private final boolean selected;

    public MmsTypeUiItem(boolean selected) {
        // The number is 4 here, while the SMS item uses 3, so these two differ from the order in
        // which their files appear.
        super(StringResIds.mmsTypeLabel, 4, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        // Returns the flag set at construction.
        return selected;
    }

    @Override
    @NotNull
    public MmsTypeUiItem copyWithFlag(boolean isSelected) {
        // Creates a new item carrying the given flag; this instance keeps its old value.
        return new MmsTypeUiItem(isSelected);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MmsTypeUiItem)) {
            return false;
        } else {
            MmsTypeUiItem other = (MmsTypeUiItem) o;
            // Two items are equal exactly when their flags match, consistent with the boolean-only
            // hashCode.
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
        return "MmsTypeUiItem(isSelected=" + this.selected + ")";
    }

}
