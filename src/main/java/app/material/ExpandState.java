/*
 * Two-state expansion enum, Collapsed or Expanded, with a cached Kotlin entries list.
 */
package app.material;

public enum ExpandState {
    Collapsed,
    Expanded;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
