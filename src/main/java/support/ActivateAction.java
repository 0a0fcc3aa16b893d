/*
 * Singleton IntWrapper carrying the ACTIVATE_LABEL string resource id, reachable only through
 * INSTANCE because the constructor is private. equals accepts any ActivateAction, consistent with
 * the fixed hashCode, and toString gives "Activate".
 */
package support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import Za.StringResIds;

public final class ActivateAction extends IntWrapper {
    public static final ActivateAction INSTANCE = new ActivateAction();
    private ActivateAction() {
        super(StringResIds.ACTIVATE_LABEL);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActivateAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1908689023;
    }

    @NonNull
    @Override
    public String toString() {
        return "Activate";
    }
}
