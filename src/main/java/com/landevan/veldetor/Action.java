/*
 * Declares the contract for an action that can be triggered, with integer codes for the kinds of
 * action and a marker annotation kept only in source.
 */
package com.landevan.veldetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Action {
    int TYPE_OPEN_APP = 1;
    int TYPE_POP_UP_RICH_PAGE = 2;
    int TYPE_FULL_RICH_PAGE = 3;
    int TYPE_EXTERNAL_WEB_URL = 5;
    int TYPE_DEEP_LINK = 6;

    void trigger();

    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
