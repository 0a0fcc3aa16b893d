package app.json;

/**
 * Modes are declared in a fixed order, so reordering changes each constant's ordinal.
 */
public enum PolymorphicMode {
    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC;

    private static final a9.a_2 entries = a9.b_2.a(values());
}
