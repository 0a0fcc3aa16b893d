package app.sharedata;

/** Fully qualified class name of the share data view model. */
public abstract class ShareDataViewModelNames {

  /**
   * Same value as ShareDataViewModelKeys; change both together.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.products.familly.sharedata.ShareDataViewModel";
}
