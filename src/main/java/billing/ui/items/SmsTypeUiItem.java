/*
 * Immutable list item that passes a fixed label resource, the number 3 and null to its superclass,
 * and holds one selection flag.
 */
package billing.ui.items;

import Za.StringResIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsTypeUiItem extends TypeUiItem {

    private final boolean selected;

    public SmsTypeUiItem(boolean selected) {
        // Label and the number 3 are constant for this class; only the flag comes from the caller.
        super(StringResIds.smsTypeLabel, 3, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        // Returns the flag fixed at construction.
        return selected;
    }

    @Override
    @NotNull
    public SmsTypeUiItem copyWithFlag(boolean isSelected) {
        // Returns a new instance with the given flag instead of mutating this one.
        return new SmsTypeUiItem(isSelected);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmsTypeUiItem)) {
            return false;
        } else {
            SmsTypeUiItem other = (SmsTypeUiItem) o;
            // Only the flag takes part in equality, so it agrees with hashCode, which hashes just
            // that value.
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
        return "SmsTypeUiItem(isSelected=" + this.selected + ")";
    }

}
