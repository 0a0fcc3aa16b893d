/*
 * Typed holder for one navigation argument, billId, read from a Bundle. The constructor is
 * private, so fromBundle is the only way to get an instance. equals, hashCode and toString work
 * only from the stored billId.
 */
package billing.outstanding.ui2;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("all")
public class AldeZaBillsDialogFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AldeZaBillsDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AldeZaBillsDialogFragmentArgs fromBundle(Bundle bundle) {
        AldeZaBillsDialogFragmentArgs __result = new AldeZaBillsDialogFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(AldeZaBillsDialogFragmentArgs.class.getClassLoader());
        // Puts billId in the map whether or not the bundle has it, storing null if it is missing.
        // So the map always holds the key.
        if (bundle.containsKey("billId")) {
            String billId;
            billId = bundle.getString("billId");
            __result.arguments.put("billId", billId);
        } else {
            __result.arguments.put("billId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBillId() {
        return (String) arguments.get("billId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AldeZaBillsDialogFragmentArgs that = (AldeZaBillsDialogFragmentArgs) object;
        // Both instances come from fromBundle and so always hold the key. This check therefore
        // passes, and equality comes down to comparing the billId values, with two nulls counting
        // as equal.
        if (arguments.containsKey("billId") != that.arguments.containsKey("billId")) {
            return false;
        }
        return getBillId() != null ? getBillId().equals(that.getBillId()) : that.getBillId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null billId hashes to 31 and a non-null one to 31 plus its hash.
        result = 31 * result + (getBillId() != null ? getBillId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AldeZaBillsDialogFragmentArgs{"
                + "billId=" + getBillId()
                + "}";
    }
}
