package com.landevan.veldetor;

/**
 * Resource ids of the notifications' defaults.
 */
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
