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
     * Hands notification data to Veldetor as a message spec.
     * @param data the notification data
     */

    @VisibleForTesting
    public void handleNotification(@NonNull Map<String,String> data) {
        MessageSpec messageSpecification = new MessageSpec(data);
        Veldetor.with(this).handleMessage(messageSpecification);
    }

    /**
     * Entry point for downstream messages; the payload is logged and then passed on through
     * processMessage, while handleNotification uses handleMessage instead.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Logger.log("MessageService","---Downstream message---");
        Logger.log("MessageService","From: " + remoteMessage.getFrom());
        Logger.log("MessageService","Message id: " + remoteMessage.getMessageId());
        Logger.log("MessageService","Message type: " + remoteMessage.getMessageType());
        Logger.log("MessageService","Time-to-live: " + remoteMessage.getTtl());
        Logger.log("MessageService","Data: "+data);

        // The data map is read a second time here rather than reusing the logged one; both refer
        // to the same message payload.
        MessageSpec messageSpecification = new MessageSpec(remoteMessage.getData());
        Veldetor.with(this).processMessage(messageSpecification);
    }
}
