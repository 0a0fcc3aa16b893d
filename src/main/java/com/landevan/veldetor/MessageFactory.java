/*
 * Chooses the Message implementation for a Specifications by its message type. Type 0 gives an
 * InboxMessage2, type 1 an InboxMessage3, type 2 a CompositeMessage wrapping both with one shared
 * action, and any other value an EmptyMessage.
 */
package com.landevan.veldetor;

class MessageFactory {

    private final NotificationPoster dataSource;
    private final InboxCenterImpl inboxCenter;
    private final ActionFactory actionFactory;

    MessageFactory(
        NotificationPoster dataSource,
        InboxCenterImpl inboxCenter,
        ActionFactory actionFactory
    ) {
        this.dataSource = dataSource;
        this.inboxCenter = inboxCenter;
        this.actionFactory = actionFactory;
    }

    Message createMessage(Specifications specifications) {
        int messageType = specifications.getMessageType();
        // Created before the type check, so it is built even when the type ends in an EmptyMessage
        // that does not use it.
        Action appLaunchAction = actionFactory.createAction(specifications);
        if (messageType == 0) {
            return new InboxMessage2(appLaunchAction, specifications, dataSource, inboxCenter);
        } else if (messageType == 1) {
            return new InboxMessage3(appLaunchAction, inboxCenter);
        } else if (messageType == 2) {
            InboxMessage2 inbox2 = new InboxMessage2(appLaunchAction, specifications, dataSource, inboxCenter);
            InboxMessage3 inbox3 = new InboxMessage3(appLaunchAction, inboxCenter);
            return new CompositeMessage(appLaunchAction, specifications, inbox2, inbox3, inboxCenter);
        } else {
            Message emptyMessage = new EmptyMessage();
            return emptyMessage;
        }
    }
}
