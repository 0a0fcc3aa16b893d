/*
 * fromBundle reads the required productId and throws when it is absent; the getter exposes the
 * stored value.
 */
package dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the dialog that reads them with navArgs(): its product id, required.
 */
public class DataLimitDialogArgs implements NavArgs {

    private String productId;

    private DataLimitDialogArgs() {
    }

    public static DataLimitDialogArgs fromBundle(Bundle bundle) {
        DataLimitDialogArgs result = new DataLimitDialogArgs();
        // Setting the class loader lets the bundle unmarshal with this app's classes.
        bundle.setClassLoader(DataLimitDialogArgs.class.getClassLoader());
        String productId = bundle.getString("productId");
        // A missing key and a stored null are treated alike and both throw
        // IllegalArgumentException, so getProductId never returns null.
        if (productId == null) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing or null");
        }
        result.productId = productId;
        return result;
    }

    public String getProductId() {
        return productId;
    }
}
