/*
 * Singleton IntWrapper carrying the CHANGE_LABEL string resource id, reachable only through
 * INSTANCE because the constructor is private. equals accepts any ChangeAction, consistent with
 * the fixed hashCode, and toString gives "Change".
 */
package support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import Za.StringResIds;

public final class ChangeAction extends IntWrapper {
    public static final ChangeAction INSTANCE = new ChangeAction();
    private ChangeAction() {
        super(StringResIds.CHANGE_LABEL);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChangeAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -642844100;
    }

    @NonNull
    @Override
    public String toString() {
        return "Change";
    }
}
