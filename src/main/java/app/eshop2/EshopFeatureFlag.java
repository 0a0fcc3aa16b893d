/*
 * Feature switch for the eshop area; isEnabled unconditionally returns true.
 */
package app.eshop2;

public abstract class EshopFeatureFlag
{
    public static boolean isEnabled()
    {
        return true;
    }
}
