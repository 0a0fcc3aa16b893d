/*
 * An action whose trigger opens the action-data URL in whatever activity handles it.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the deep link carried in the action data; the host may take the link instead when it
 * delegates deep links.
 */
class DeeplinkAction implements Action {
    private final Context context;
    private final String url;

    DeeplinkAction(Context context, VeldetorSpecifications specifications) {
        this.context = context;
        // Read once, so trigger opens the value present at construction.
        this.url = specifications.getActionData();
    }

    String getUrl() {
        return url;
    }

    @Override
    public void trigger() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without NEW_TASK, starting an activity from a non-activity context throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.Companion.e("DeeplinkAction", e);
        }
    }
}
