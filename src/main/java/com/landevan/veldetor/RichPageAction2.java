/*
 * Opens the specification's rich page in PopUpRichPageActivity when triggered, using the URL read
 * at construction.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;

class RichPageAction2 implements Action {

    private final Context context;
    private final VeldetorSpecifications specifications;
    private final String richPageUrl;

    RichPageAction2(Context context, VeldetorSpecifications specifications) {
        this.context = context;
        this.specifications = specifications;
        // The URL is captured once here, so trigger uses this value even if the specification
        // later returns a different one.
        this.richPageUrl = specifications.getRichPageUrl();
    }

    @Override
    public void trigger() {
        Intent intent = PopUpRichPageActivity.newIntent(context, specifications, richPageUrl);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
