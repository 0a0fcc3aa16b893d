/*
 * fromBundle reads an optional productId. Unlike DataLimitDialogArgs, a missing value is not an
 * error and leaves the field null.
 */
package dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the dialog that reads them with navArgs(): its product id, null when the caller passes none.
 */
public class RoamingDeactivationArgs implements NavArgs {

    private String productId;

    private RoamingDeactivationArgs() {
    }

    public static RoamingDeactivationArgs fromBundle(Bundle bundle) {
        RoamingDeactivationArgs result = new RoamingDeactivationArgs();
        bundle.setClassLoader(RoamingDeactivationArgs.class.getClassLoader());
        // getString returns null both for a missing key and for a stored null.
        result.productId = bundle.getString("productId");
        return result;
    }

    public String getProductId() {
        return productId;
    }
}
