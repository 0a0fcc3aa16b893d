/*
 * fromBundle copies the message's id, data map and read flag into fields. No key is required.
 */
package dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of a message's options sheet, as the inbox sends them: the message's id,
 * its Veldetor data (the server's keys of the message) and whether it is read.
 */
public class InboxMoreArgs implements NavArgs {

    private int inboxMessageId;

    private HashMap<?, ?> inboxData;

    private boolean isRead;

    private InboxMoreArgs() {
    }

    public static InboxMoreArgs fromBundle(Bundle bundle) {
        InboxMoreArgs result = new InboxMoreArgs();
        bundle.setClassLoader(InboxMoreArgs.class.getClassLoader());
        // Missing keys fall back to the Bundle defaults: 0 for the id, false for isRead and null
        // for inboxData.
        result.inboxMessageId = bundle.getInt("inboxMessageId");
        // The unchecked cast throws ClassCastException if some other Serializable type is stored
        // under inboxData.
        result.inboxData = (HashMap<?, ?>) bundle.getSerializable("inboxData");
        result.isRead = bundle.getBoolean("isRead");
        return result;
    }

    public int getInboxMessageId() {
        return inboxMessageId;
    }

    public HashMap<?, ?> getInboxData() {
        return inboxData;
    }

    public boolean isRead() {
        return isRead;
    }
}
