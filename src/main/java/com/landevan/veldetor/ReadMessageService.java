package com.landevan.veldetor;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Marks a received message as read.
 *
 * @see IntentService
 */
public class ReadMessageService extends IntentService {

    public ReadMessageService() {
        super("ReadMessageService");
    }

    /**
     * Creates the intent that starts this service for the given message.
     * @param context instance of caller
     * @param messageSpec specification of the message
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull MessageSpec messageSpec) {
        Intent intent =  new Intent(context, ReadMessageService.class);
        intent.putExtra("com.landevan.veldetor.MESSAGE_SPECIFICATIONS", messageSpec);
        return intent;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The platform may redeliver with a null intent, so there is nothing to mark and the call
        // ends early.
        if (null == intent) return;
        MessageSpec spec = (MessageSpec) intent.getSerializableExtra("com.landevan.veldetor.MESSAGE_SPECIFICATIONS");
        // An intent without the spec extra is ignored, so no event is reported for an unknown
        // message.
        if (null == spec) return;
        int appId = spec.getAppId();
        int notificationId = spec.getNotificationId();
        // The event is reported with the spec's app and notification ids, then the spec is
        // attached and marked as read, in that order.
        Veldetor.with(this)
                .reportEvent(7,
                        appId,
                        notificationId,
                        0L)
                .attachMessage(spec)
                .setMessageAsRead(spec);
    }

}
