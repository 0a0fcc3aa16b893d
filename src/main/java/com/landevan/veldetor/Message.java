/*
 * An abstract displayable message: subclasses supply show(), and read() fires the action given at
 * construction.
 */
package com.landevan.veldetor;

abstract public class Message {
    static final int TYPE_NOTIFICATION = 0;
    static final int TYPE_INBOX = 1;
    static final int TYPE_BOTH = 2;

    private final Action mAction;

    Message(Action action) {
        mAction = action;
    }

    abstract void show();

    void read() {
        mAction.trigger();
    }
}
