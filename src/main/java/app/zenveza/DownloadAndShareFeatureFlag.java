/*
 * Feature switch whose isEnabled check always returns true.
 */
package app.zenveza;

public abstract class DownloadAndShareFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
