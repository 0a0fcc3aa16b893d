/*
 * Background service that reports a notification dismissal. newIntent packs the campaign id from
 * the specifications into the intent; onHandleIntent reads it back and passes a dismiss event to
 * the platform tools with zero message type and timestamp.
 */
package com.landevan.veldetor;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.landevan.veldetor.model.Event;

public class DismissService extends IntentService {

    public DismissService() {
        super("DismissService");
    }

    public static Intent newIntent(Context context, Specifications specifications) {
        int campaignId = specifications.getCampaignId();

        Intent intent = new Intent(context, DismissService.class);
        intent.putExtra("com.landevan.veldetor.CAMPAIGN_ID", campaignId);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // If the extra is missing, -1 is reported as the campaign id.
        int campaignId = intent.getIntExtra("com.landevan.veldetor.CAMPAIGN_ID", -1);
        VeldetorPlatformTools veldetor = Veldetor.with(this);
        VeldetorPlatformToolsImpl platformTools = (VeldetorPlatformToolsImpl) veldetor;
        platformTools.handleEvent(Event.Type.TYPE_MESSAGE_DISMISS, campaignId, 0, 0, false);
    }
}
