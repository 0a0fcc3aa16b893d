/*
 * Immutable value holding inbox totals for all, read and unread messages, with equality, hashing
 * and text built from all three counts.
 */
package inbox3;

public final class InboxCount {
    private final int total;
    private final int read;
    private final int unread;

    /**
     * Stores the counts as given. Nothing checks that read plus unread equals total.
     */
    public InboxCount(int total, int read, int unread) {
        this.total = total;
        this.read = read;
        this.unread = unread;
    }

    public final int getUnread() {
        return this.unread;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when total, read and unread all match.
        if (this == other) {
            return true;
        } else if (!(other instanceof InboxCount)) {
            return false;
        } else {
            InboxCount that = (InboxCount) other;
            if (this.total != that.total) {
                return false;
            } else if (this.read != that.read) {
                return false;
            } else {
                return this.unread == that.unread;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the counts with multiplier 31. For total 3, read 1 and unread 2: (3 * 31 + 1) * 31
        // + 2 = 94 * 31 + 2 = 2916.
        return (Integer.hashCode(this.total) * 31 + Integer.hashCode(this.read)) * 31 + Integer.hashCode(this.unread);
    }

    @Override
    public String toString() {
        return "InboxCountItem(total=" + this.total + ", read=" + this.read + ", unread=" + this.unread + ')';
    }
}
