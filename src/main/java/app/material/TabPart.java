/*
 * Enum naming the tab row parts Tabs, Divider and Indicator, with cached entries.
 */
package app.material;

enum TabPart {
    Tabs,
    Divider,
    Indicator;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
