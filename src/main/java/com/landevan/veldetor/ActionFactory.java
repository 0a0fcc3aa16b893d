/*
 * Turns a specification's integer action type into an Action that the caller can trigger, sharing
 * the factory's Context with every action it creates.
 */
package com.landevan.veldetor;

import android.content.Context;

public class ActionFactory {

    private final Context context;

    ActionFactory(Context context) {
        this.context = context;
    }

    /**
     * Codes 2 and 3 both open rich pages, through different classes. Any code not listed gets a
     * NoOpAction, so the result is never null.
     */
    Action createAction(VeldetorSpecifications specifications) {
        switch (specifications.getActionType()) {
            case 2:
                return new RichPageAction2(context, specifications);
            case 3:
                return new RichPageAction(context, specifications);
            case 5:
                return new UrlAction(context, specifications);
            case 6:
                return new DeeplinkAction(context, specifications);
            default:
                return new NoOpAction();
        }
    }
}
