/*
 * Holds the TvPackageViewModel name in a mutable static tag string.
 */
package app.tv;

public abstract class TvPackageViewModelTag {
  public static String tvPackageViewModelTagName = "net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel";
}
