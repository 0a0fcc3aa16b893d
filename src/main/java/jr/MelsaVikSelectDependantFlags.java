/*
 * A static switch that always reports the feature as enabled.
 */
package jr;

public abstract class MelsaVikSelectDependantFlags {
    public static boolean isEnabled() {
        return true;
    }
}
