package privacypolicy;

/**
 * Holds the same class name string as PrivacyPolicyViewModelNameCache, in a separate mutable
 * field.
 */
public abstract class PrivacyPolicyViewModelNameHolder {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyViewModel";
}
