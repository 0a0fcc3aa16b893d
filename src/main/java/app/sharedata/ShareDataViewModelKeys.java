package app.sharedata;

/**
 * Fully qualified class name of the share data view model.
 */
public abstract class ShareDataViewModelKeys {

  /**
   * Must match the view model class name exactly, since it is a plain string lookup.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.products.familly.sharedata.ShareDataViewModel";
}
