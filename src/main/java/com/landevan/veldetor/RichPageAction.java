/*
 * Action that opens a message's rich page in FullRichPageActivity.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;

class RichPageAction implements Action {
    private final Context context;
    private final VeldetorSpecifications specifications;
    private final String richPageUrl;

    RichPageAction(Context context, VeldetorSpecifications specifications) {
        this.context = context;
        this.specifications = specifications;
        // The URL is taken from the specifications once, when the action is built.
        this.richPageUrl = specifications.getRichPageUrl();
    }

    @Override
    public void trigger() {
        Intent intent = FullRichPageActivity.newIntent(context, specifications, richPageUrl);

        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that may not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
