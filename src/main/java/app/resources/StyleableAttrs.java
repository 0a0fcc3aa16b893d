/*
 * Static attribute arrays, each holding one attribute id and paired with an index of 0; the
 * primary and secondary arrays hold the same id.
 */
package app.resources;

public abstract class StyleableAttrs {
  public static int[] primaryAttrs = {
      16842755};

  public static int indexPrimary = 0;

  public static int[] secondaryAttrs = {
      16842755};

  public static int indexSecondary = 0;

  public static int[] tertiaryAttrs = {
      2130903330};

  public static int indexTertiary = 0;
}
