/*
 * Turns the Bundle a navigation call carries into an args object, which only fromBundle can
 * create.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the dialog that reads them with navArgs(): its product id, null when the caller passes none.
 */
public class RoamingRocArgs implements NavArgs {

    private String productId;

    private RoamingRocArgs() {
    }

    public static RoamingRocArgs fromBundle(Bundle bundle) {
        RoamingRocArgs result = new RoamingRocArgs();
        bundle.setClassLoader(RoamingRocArgs.class.getClassLoader());
        // A missing productId key reads as null, and getProductId then returns that null
        // unchanged.
        result.productId = bundle.getString("productId");
        return result;
    }

    public String getProductId() {
        return productId;
    }
}
