/*
 * A rich page activity that uses the pop-up layout. newIntent packs the campaign id, message type
 * and URL into the extras that RichPageActivity reads in onCreate.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;

public class PopUpRichPageActivity extends RichPageActivity {

    @Override
    protected int createLayout() {
        return Resources2.layout.activity_pop_up_rich_page;
    }

    public static Intent newIntent(Context context, VeldetorSpecifications specifications, String url) {

        int id = specifications.getCampaignId();
        int messageType = specifications.getMessageType();

        // EXTRA_IS_BANNER is not set here, so the activity reads false for it.
        Intent intent = new Intent(context, PopUpRichPageActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN_ID, id);
        intent.putExtra(EXTRA_MESSAGE_TYPE, messageType);
        intent.putExtra(EXTRA_URL, url);

        return intent;
    }
}
