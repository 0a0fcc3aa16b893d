package com.landevan.veldetor;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landevan.veldetor.model.Event;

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
    public static Intent newIntent(@NonNull Context context, @NonNull Specifications messageSpec) {
        Intent intent =  new Intent(context, ReadMessageService.class);
        intent.putExtra("com.landevan.veldetor.MESSAGE_SPECIFICATIONS", messageSpec);
        return intent;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The platform may redeliver with a null intent, so there is nothing to mark and the call
        // ends early.
        if (null == intent) return;
        Specifications spec = (Specifications) intent.getSerializableExtra("com.landevan.veldetor.MESSAGE_SPECIFICATIONS");
        // An intent without the spec extra is ignored, so no event is reported for an unknown
        // message.
        if (null == spec) return;
        int appId = spec.getCampaignId();
        int notificationId = spec.getMessageType();
        // The read event is reported with the spec's campaign id and message type, then the spec is
        // recorded as the opened notification and read, in that order.
        VeldetorPlatformToolsImpl platformTools = (VeldetorPlatformToolsImpl) Veldetor.with(this);
        platformTools.handleEvent(Event.Type.TYPE_MESSAGE_READ,
                        appId,
                        notificationId,
                        0L, false);
        platformTools.handleNotificationOpen(spec);
        platformTools.readMessage(spec, false);
    }

}
