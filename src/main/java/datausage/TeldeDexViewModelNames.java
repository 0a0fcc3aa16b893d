package datausage;

public abstract class TeldeDexViewModelNames {

  /**
   * Same string as TeldeDexViewModelRegistry.viewModelName; change both together.
   */
  public static String viewModelName =
      "net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexViewModel";
}
