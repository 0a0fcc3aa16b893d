/*
 * Copies of R ids for the rich page, grouped into nested classes.
 */
package com.landevan.veldetor;

/** Ids of the rich-page resources. */
final class Resources2 {
    /**
     * The four view ids sit under ViewIds, while the other groups are named after R's type
     * classes.
     */
    static final class ViewIds {
        static final int root_layout = R.id.root_layout;
        static final int web_view = R.id.web_view;
        static final int close_image_view = R.id.close_image_view;
        static final int progress_bar_rich_page = R.id.progress_bar_rich_page;
    }

    static final class layout {
        static final int activity_pop_up_rich_page = R.layout.activity_pop_up_rich_page;
    }

    static final class color {
        static final int grey = R.color.grey;
    }
}
