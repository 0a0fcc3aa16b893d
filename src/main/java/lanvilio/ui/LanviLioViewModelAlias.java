package lanvilio.ui;

public abstract class LanviLioViewModelAlias {
  /**
   * Same class name as LanviLioViewModelKey, kept as a separate alias.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioViewModel";
}
