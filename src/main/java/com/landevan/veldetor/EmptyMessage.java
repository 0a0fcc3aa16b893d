package com.landevan.veldetor;

class EmptyMessage extends Message {
    EmptyMessage() {
        super(new EmptyAction());
    }

    @Override
    public void show() {

    }
}
