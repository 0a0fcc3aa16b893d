/*
 * Message that both shows a notification and signals the inbox, by combining an InboxMessage2 and
 * an InboxMessage3 behind one Action.
 */
package com.landevan.veldetor;

class CompositeMessage extends Message implements InboxShowable {
    private final InboxMessage2 notification;
    private final InboxMessage3 inboxMessage;
    private final InboxCenterImpl inboxCenter;
    private final Specifications specifications;

    CompositeMessage(Action action, Specifications specifications, InboxMessage2 notification,
                     InboxMessage3 inboxMessage, InboxCenterImpl inboxCenter) {
        super(action);
        this.specifications = specifications;
        this.notification = notification;
        this.inboxMessage = inboxMessage;
        this.inboxCenter = inboxCenter;
    }

    @Override
    public void showInbox() {
        inboxMessage.show();
    }

    @Override
    public void read() {
        // Reports the message and campaign ids to the inbox center before the base Message read
        // handling runs.
        int messageId = specifications.getId();
        int campaignId = specifications.getCampaignId();

        inboxCenter.readMessage(messageId, campaignId);

        super.read();
    }

    @Override
    public void show() {
        // Shows the notification first, then triggers the inbox update; showInbox does only the
        // inbox part.
        notification.show();
        inboxMessage.show();
    }
}
