package app.esim.download;

/**
 * Fully qualified name of the eSIM download view model class.
 */
public abstract class DownloadESimViewModelNames {

    /**
     * Plain string: renaming the class does not update it. Keep it equal to
     * DownloadESimViewModelRefs.
     */
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.esim.download.DownloadESimViewModel";
}
