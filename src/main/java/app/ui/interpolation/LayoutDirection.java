/*
 * Two constants, Ltr and Rtl, plus a Kotlin EnumEntries list built once from values().
 */
package app.ui.interpolation;

public enum LayoutDirection {
    Ltr,
    Rtl;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
