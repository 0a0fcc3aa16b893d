/*
 * Copies of R ids grouped into nested classes named after R's own type classes, so callers read
 * AppResourceIds.drawable.icon_veldetor_small and the like.
 */
package com.landevan.veldetor;

/** Ids of the app resources that the inbox falls back to. */
final class AppResourceIds {
    static final class drawable {
        static final int icon_veldetor_small = R.drawable.icon_veldetor_small;
        static final int icon_veldetor_large = R.drawable.icon_veldetor_large;
    }

    static final class color {
        static final int orange = R.color.orange;
    }

    static final class string {
        static final int app_name = R.string.app_name;
    }
}
