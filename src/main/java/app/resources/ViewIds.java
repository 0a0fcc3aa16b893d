/*
 * Holds a single static, mutable view id in contentViewId.
 */
package app.resources;

public abstract class ViewIds {
  public static int contentViewId = 2131296654;
}
