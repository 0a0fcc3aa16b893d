package privacypolicy;

/**
 * Feature switch; isEnabled returns true in every case.
 */
public abstract class PrivacyPolicyFeature {
    public static boolean isEnabled() {
        return true;
    }
}
