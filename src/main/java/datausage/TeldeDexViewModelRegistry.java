package datausage;

public abstract class TeldeDexViewModelRegistry {

  /**
   * Same string as TeldeDexViewModelNames.viewModelName; change both together.
   */
  public static String viewModelName =
      "net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexViewModel";
}
