package net.landevan.meltalix.ui.inbox.model;

import Za.StringResIds;

/**
 * Inbox filter entry for all messages, with no count, carrying only its selection flag.
 */
public final class AllMessages extends UnreadCountState {

    private final boolean isSelected;

    public AllMessages(boolean isSelected) {
        // Passes null as the count, so this entry shows no unread number.
        super(StringResIds.ALL_MESSAGES, null);
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns a new instance; this object stays unchanged.
     */
    public final AllMessages copyWith(boolean isSelected) {
        return new AllMessages(isSelected);
    }

    @Override
    public AllMessages withSelection(boolean isSelected) {
        return copyWith(isSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the selection flag.
        if (!(other instanceof AllMessages)) {
            return false;
        }
        AllMessages that = (AllMessages) other;
        return isSelected == that.isSelected;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isSelected);
    }

    @Override
    public String toString() {
        return "AllMessages(isSelected=" + isSelected + ")";
    }
}
