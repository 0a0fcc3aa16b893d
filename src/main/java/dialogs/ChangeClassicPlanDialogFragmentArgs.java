/*
 * fromBundle copies the change-plan arguments into fields, throwing only when msisdn is missing;
 * each getter then returns the stored value.
 */
package dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the change-plan sheet: the line (required), whether it was opened from
 * the product details (false when absent), and the offering's id and name (null when absent).
 */
public class ChangeClassicPlanDialogFragmentArgs implements NavArgs {

    private String msisdn;

    private boolean isFromProductDetails;

    private String offeringId;

    private String offeringName;

    private ChangeClassicPlanDialogFragmentArgs() {
    }

    public static ChangeClassicPlanDialogFragmentArgs fromBundle(Bundle bundle) {
        ChangeClassicPlanDialogFragmentArgs result = new ChangeClassicPlanDialogFragmentArgs();
        // Setting the class loader lets the bundle unmarshal with this app's classes.
        bundle.setClassLoader(ChangeClassicPlanDialogFragmentArgs.class.getClassLoader());
        String msisdn = bundle.getString("msisdn");
        // A missing key and a stored null both throw IllegalArgumentException, so getMsisdn never
        // returns null.
        if (msisdn == null) {
            throw new IllegalArgumentException("Required argument \"msisdn\" is missing or null");
        }
        result.msisdn = msisdn;
        // getBoolean's default of false covers a missing key; offeringId and offeringName stay
        // null when they are absent.
        result.isFromProductDetails = bundle.getBoolean("isFromProductDetails", false);
        result.offeringId = bundle.getString("offeringId");
        result.offeringName = bundle.getString("offeringName");
        return result;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isFromProductDetails() {
        return isFromProductDetails;
    }

    public String getOfferingId() {
        return offeringId;
    }

    public String getOfferingName() {
        return offeringName;
    }
}
