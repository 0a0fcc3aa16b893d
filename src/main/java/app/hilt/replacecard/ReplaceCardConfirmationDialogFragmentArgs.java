/*
 * Navigation arguments for the replace-card confirmation dialog. They hold a single optional
 * cardId, copied from a Bundle into a map keyed by argument name.
 */
package app.hilt.replacecard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReplaceCardConfirmationDialogFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument name to value. fromBundle always stores the cardId key, even with
     * a null value.
     */
    private final HashMap arguments = new HashMap<>();

    private ReplaceCardConfirmationDialogFragmentArgs() {
    }

    public static ReplaceCardConfirmationDialogFragmentArgs fromBundle(Bundle bundle) {
        ReplaceCardConfirmationDialogFragmentArgs __result = new ReplaceCardConfirmationDialogFragmentArgs();
        // Sets the loader before any read, so unparcelled bundle contents resolve with this
        // class's loader.
        bundle.setClassLoader(ReplaceCardConfirmationDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cardId")) {
            String cardId;
            cardId = bundle.getString("cardId");
            __result.arguments.put("cardId", cardId);
        } else {
            // A missing key is stored as an explicit null, so getCardId returns null while the map
            // still contains the key.
            __result.arguments.put("cardId", null);
        }
        return __result;
    }

    /**
     * @return The value of the {@code cardId} argument
     */
    public String getCardId() {
        return (String) arguments.get("cardId");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReplaceCardConfirmationDialogFragmentArgs that = (ReplaceCardConfirmationDialogFragmentArgs) object;
        // Key presence is compared first, then the value, with null on both sides counting as
        // equal.
        if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only cardId feeds the hash. A null cardId gives 31 * 1 + 0 = 31.
        result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReplaceCardConfirmationDialogFragmentArgs{"
                + "cardId=" + getCardId()
                + "}";
    }
}
