/*
 * Three polymorphism levels, from none through all objects to polymorphic.
 */
package app.json;

public enum PolymorphicMode {
    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
