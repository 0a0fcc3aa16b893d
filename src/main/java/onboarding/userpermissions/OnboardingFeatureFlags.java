/*
 * isEnabled always returns true; nothing here reads any state.
 */
package onboarding.userpermissions;

public abstract class OnboardingFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
