/*
 * Holds the same class name string as PaymentSettingsViewModelClassName, in its own mutable field.
 */
package ap;

public abstract class PaymentSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel";
}
