package app.zalvoza;

public abstract class ZalvoZaViewModelRef {
  /**
   * This holds the same string as ZalvoZaViewModelName, so change both together.
   */
  public static String viewModelName = "net.landevan.meltalix.ui.eshop.zalvoza.current.ZalvoZaViewModel";
}
