/*
 * Holds the navigation arguments of the delete-card confirmation dialog. The private constructor
 * leaves fromBundle as the only way to create one, and it stores the value under the key "cardId"
 * in a private map. getCardId casts that value back to a String. equals, hashCode and toString all
 * read through that getter, so two instances are equal when both hold the same card ID or both
 * hold null.
 */
package payment.deletecard;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class DeleteCardConfirmationDialogFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private DeleteCardConfirmationDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static DeleteCardConfirmationDialogFragmentArgs fromBundle(Bundle bundle) {
        DeleteCardConfirmationDialogFragmentArgs __result = new DeleteCardConfirmationDialogFragmentArgs();
        // Sets this class's loader on the bundle before reading, so its values unparcel with the
        // app's classes.
        bundle.setClassLoader(DeleteCardConfirmationDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cardId")) {
            String cardId;
            cardId = bundle.getString("cardId");
            __result.arguments.put("cardId", cardId);
        } else {
            // A missing key is stored as null, so getCardId returns null and the map still
            // contains the key.
            __result.arguments.put("cardId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCardId() {
        return (String) arguments.get("cardId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DeleteCardConfirmationDialogFragmentArgs that = (DeleteCardConfirmationDialogFragmentArgs) object;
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
        // Starts from 1, so a null card ID hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeleteCardConfirmationDialogFragmentArgs{"
                + "cardId=" + getCardId()
                + "}";
    }
}
