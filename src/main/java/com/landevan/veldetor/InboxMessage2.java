package com.landevan.veldetor;

/**
 * Message that can be shown in two ways from the same specifications: show posts it as a
 * notification through the poster, and showInbox adds it to the inbox center instead. The action
 * goes to the Message superclass.
 */
class InboxMessage2 extends Message implements InboxShowable {

    private final Specifications specifications;
    private final NotificationPoster poster;
    private final InboxCenterImpl inboxCenter;

    InboxMessage2(Action action, Specifications specifications, NotificationPoster poster, InboxCenterImpl inboxCenter) {
        super(action);
        this.specifications = specifications;
        this.poster = poster;
        this.inboxCenter = inboxCenter;
    }

    @Override public void showInbox() {
        inboxCenter.addToInbox(specifications);
    }

    @Override public void show() {
        poster.display(specifications);
    }
}
