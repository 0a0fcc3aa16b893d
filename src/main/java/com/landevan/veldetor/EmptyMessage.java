/*
 * Message whose action and show both do nothing.
 */
package com.landevan.veldetor;

class EmptyMessage extends Message {
    EmptyMessage() {
        super(new NoOpAction());
    }

    @Override
    public void show() {

    }
}
