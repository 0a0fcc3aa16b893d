/*
 * Supplies a static feature check whose result is hard-coded to true.
 */
package web.postlogin;

public abstract class PostLoginFeatureFlags {

    public static boolean isEnabled() { return true; };

}
