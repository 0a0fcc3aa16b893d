/*
 * isEnabled returns true unconditionally, so this flag never turns anything off.
 */
package Bq;

public abstract class EvlaVelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
