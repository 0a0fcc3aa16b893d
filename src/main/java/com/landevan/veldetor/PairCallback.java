/*
 * Receives a message id together with its message type.
 */
package com.landevan.veldetor;

 interface PairCallback {
    void onPair(int id, int messageType);
 }
