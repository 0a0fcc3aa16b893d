package net.landevan.meltalix.framework.inbox.firebase

import com.landevan.veldetor.Veldetor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.logging.Logger

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // The action type is read only for logging; handling below uses the same data.
        val actionType = Veldetor.with().getActionOfNotification(data)
        Logger.tagged(MessageService::class.simpleName.toString()).d("onMessageReceived action type = $actionType")
        // Every received message is handed to Veldetor.
        Veldetor.with().delegateActionOpening(true, false)
            .handleVeldetorMessage(data)
    }

    override fun onNewToken(token: String) {
        // Each refreshed token goes to Veldetor so it can keep delivering pushes.
        Veldetor.with().updateVeldetorToken(token)
    }
}
