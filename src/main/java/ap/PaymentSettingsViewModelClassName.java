/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package ap;

public abstract class PaymentSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel";
}
