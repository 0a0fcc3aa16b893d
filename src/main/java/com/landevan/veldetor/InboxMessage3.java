/*
 * Message whose show only tells the inbox center that a new inbox item exists; it displays nothing
 * itself.
 */
package com.landevan.veldetor;

class InboxMessage3 extends Message {
    private final InboxCenterImpl inboxCenter;

    InboxMessage3(Action action, InboxCenterImpl inboxCenter) {
        super(action);
        this.inboxCenter = inboxCenter;
    }

    @Override
    public void show() {
        inboxCenter.notifyNewInbox();
    }
}
