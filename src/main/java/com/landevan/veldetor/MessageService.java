package com.landevan.veldetor;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * @see FirebaseMessagingService
 */
public class MessageService extends FirebaseMessagingService {

    /**
     * Hands notification data to Veldetor.
     * @param data the notification data
     */

    @VisibleForTesting
    public void handleNotification(@NonNull Map<String,String> data) {
        Veldetor.with(this).handleVeldetorMessage(data);
    }

    /**
     * Entry point for downstream messages; the payload is logged and then handed to Veldetor, as
     * handleNotification does.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Logger.Companion.d("MessageService","---Downstream message---");
        Logger.Companion.d("MessageService","From: " + remoteMessage.getFrom());
        Logger.Companion.d("MessageService","Message id: " + remoteMessage.getMessageId());
        Logger.Companion.d("MessageService","Message type: " + remoteMessage.getMessageType());
        Logger.Companion.d("MessageService","Time-to-live: " + remoteMessage.getTtl());
        Logger.Companion.d("MessageService","Data: "+data);

        // The data map is read a second time here rather than reusing the logged one; both refer
        // to the same message payload.
        Veldetor.with(this).handleVeldetorMessage(remoteMessage.getData());
    }
}
