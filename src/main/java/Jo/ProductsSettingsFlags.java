/*
 * isEnabled has no condition: it returns true on every call.
 */
package Jo;

public abstract class ProductsSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
