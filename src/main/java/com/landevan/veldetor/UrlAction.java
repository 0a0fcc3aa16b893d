/*
 * Action that opens the message's action data as a URI with ACTION_VIEW.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class UrlAction implements Action {
    private final Context context;
    private final VeldetorSpecifications specifications;

    UrlAction(Context context, VeldetorSpecifications specifications) {
        this.context = context;
        this.specifications = specifications;
    }

    private void openUrl(String uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that may not be an Activity. If no
        // app handles the URI, the error is logged instead of thrown.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(browserIntent);
        } catch (Exception e) {
            Logger.Companion.e("WebAction", e);
        }
    }

    @Override
    public void trigger() {
        openUrl(specifications.getActionData());
    }
}
