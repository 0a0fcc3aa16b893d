/*
 * Full-screen variant of the rich page activity. newIntent packs the campaign id, message type,
 * URL, and whether the specifications are banner specifications, and createLayout supplies the
 * full-page layout.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.Intent;

public class FullRichPageActivity extends RichPageActivity {

    public static Intent newIntent(Context context, VeldetorSpecifications specifications, String url) {
        int campaignId = specifications.getCampaignId();
        int messageType = specifications.getMessageType();
        // The flag is true only for BannerSpecifications instances; any other
        // VeldetorSpecifications gives false.
        boolean isBanner = specifications instanceof BannerSpecifications;

        Intent intent = new Intent(context, FullRichPageActivity.class);
        intent.putExtra("com.landevan.veldetor.CAMPAIGN_ID", campaignId);
        intent.putExtra("com.landevan.veldetor.MESSAGE_TYPE", messageType);
        intent.putExtra("com.landevan.veldetor.URL", url);
        intent.putExtra("com.landevan.veldetor.IS_BANNER", isBanner);
        return intent;
    }

    @Override protected int createLayout() {
        return R.layout.activity_full_rich_page;
    }
}
