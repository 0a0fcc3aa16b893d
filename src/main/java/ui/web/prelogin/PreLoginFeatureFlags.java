/*
 * Reports a pre-login feature switch that is hard-wired to enabled.
 */
package ui.web.prelogin;

public abstract class PreLoginFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
