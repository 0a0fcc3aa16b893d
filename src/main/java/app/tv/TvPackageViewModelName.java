/*
 * Holds the TvPackageViewModel class name in a mutable static string.
 */
package app.tv;

public abstract class TvPackageViewModelName {
  public static String tvPackageViewModelClassName = "net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel";
}
