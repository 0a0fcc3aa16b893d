/*
 * isEnabled always returns true; callers never see this flag off.
 */
package elnolix;

public abstract class TelmeTecFeatureFlags
{
    public static boolean isEnabled() {
        return true;
    }
}
