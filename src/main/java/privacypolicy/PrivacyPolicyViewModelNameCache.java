package privacypolicy;

/**
 * Stores the view model's fully qualified class name in a mutable static field.
 */
public abstract class PrivacyPolicyViewModelNameCache {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyViewModel";
}
