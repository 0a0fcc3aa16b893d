/*
 * Holds the SupportViewModel name in a mutable static tag string.
 */
package app.support;

public abstract class SupportViewModelTag {
  public static String supportViewModelTagName = "net.landevan.meltalix.ui.support.SupportViewModel";
}
