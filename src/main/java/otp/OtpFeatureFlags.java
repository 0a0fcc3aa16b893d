/*
 * isEnabled returns true every time, so this flag is always on.
 */
package otp;

public abstract class OtpFeatureFlags
{
    public static boolean isEnabled() {
        return true;
    }
}
