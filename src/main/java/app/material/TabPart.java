package app.material;

enum TabPart {
    Tabs,
    Divider,
    Indicator;

    /**
     * entries wraps values() once at class load, so it follows the declaration order.
     */
    private static final a9.a_2 entries = a9.b_2.a(values());
}
