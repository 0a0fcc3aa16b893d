/*
 * isEnabled always returns true; it reads no state or input.
 */
package app.esim.download;

public abstract class DownloadFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
