/*
 * Immutable list item that passes a fixed label resource, the number 1 and null to its superclass,
 * and holds one selection flag.
 */
package billing.ui.items;

import Za.StringResIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallTypeUiItem extends TypeUiItem {

    private final boolean selected;

    public CallTypeUiItem(boolean selected) {
    // The label and the number 1 are the same for every instance; only the flag supplied here
    // varies.
    super(StringResIds.callTypeLabel, 1, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        // Reports the flag given at construction, which never changes afterwards.
        return selected;
    }

    @Override
    @NotNull
    public CallTypeUiItem copyWithFlag(boolean isSelected) {
        // Flag changes produce a new item, leaving the original untouched for anything still
        // holding it.
        return new CallTypeUiItem(isSelected);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CallTypeUiItem)) {
            return false;
        } else {
            CallTypeUiItem other = (CallTypeUiItem) o;
            // Only the flag is compared, so two items built with the same flag are equal and hash
            // the same.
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
        return "CallTypeUiItem(isSelected=" + this.selected + ")";
    }

}
