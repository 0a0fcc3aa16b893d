/*
 * Holds the SupportViewModel class name in a mutable static string.
 */
package app.support;

public abstract class SupportViewModelName {
  public static String supportViewModelClassName = "net.landevan.meltalix.ui.support.SupportViewModel";
}
