package app.esim.download;

/**
 * Fully qualified name of the eSIM download view model class.
 */
public abstract class DownloadESimViewModelRefs {

    /**
     * Same value as DownloadESimViewModelNames; the two must change together.
     */
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.esim.download.DownloadESimViewModel";
}
