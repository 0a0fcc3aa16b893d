/*
 * Contract for messages that can refresh the inbox separately from show.
 */
package com.landevan.veldetor;

interface InboxShowable {
    void showInbox();
}
