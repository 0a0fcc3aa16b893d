/*
 * Navigation arguments for a dialog, holding one required, non-null string, billId, in a map. The
 * constructor is private, so fromBundle is the only way to build an instance, and it rejects a
 * bundle that lacks the key or carries null under it. equals, hashCode and toString all derive
 * from that single value.
 */
package uh;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class ActivateAlriTiaDialogFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private ActivateAlriTiaDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ActivateAlriTiaDialogFragmentArgs fromBundle(Bundle bundle) {
        ActivateAlriTiaDialogFragmentArgs activateAlriTiaDialogFragmentArgs = new ActivateAlriTiaDialogFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(ActivateAlriTiaDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("billId")) {
            String string = bundle.getString("billId");
            if (string != null) {
                activateAlriTiaDialogFragmentArgs.arguments.put("billId", string);
                return activateAlriTiaDialogFragmentArgs;
            }
            // A key that is present but holds null, as after putString("billId", null), is
            // rejected rather than stored.
            throw new IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.");
        }
        // When the key is absent there is no default value, so construction fails.
        throw new IllegalArgumentException("Required argument \"billId\" is missing and does not have an android:defaultValue");
    }

    public String getBillId() {
        return (String) this.arguments.get("billId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateAlriTiaDialogFragmentArgs activateAlriTiaDialogFragmentArgs = (ActivateAlriTiaDialogFragmentArgs) obj;
        // Key presence is compared first; every instance built by fromBundle has the key.
        if (this.arguments.containsKey("billId") != activateAlriTiaDialogFragmentArgs.arguments.containsKey("billId")) {
            return false;
        }
        if (getBillId() != null) {
            if (getBillId().equals(activateAlriTiaDialogFragmentArgs.getBillId())) {
                return true;
            }
        } else if (activateAlriTiaDialogFragmentArgs.getBillId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the id's hash, so a null id hashes to 31.
        return 31 + (getBillId() != null ? getBillId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActivateAlriTiaDialogFragmentArgs{billId=" + getBillId() + "}";
    }
}
