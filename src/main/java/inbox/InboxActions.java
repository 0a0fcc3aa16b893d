package inbox;

import Y8.f_2;

import java.util.HashMap;

/**
 * Inbox operations; the methods taking a continuation are suspending calls that return their
 * result through it.
 */
public interface InboxActions {
    Object getInbox(f_2 continuation);

    Object getInboxCount(f_2 continuation);

    Object loadInbox(HashMap additional, f_2 continuation);

    Object loadAction(HashMap additional, f_2 continuation);

    Object loadDelegatedAction(HashMap additional, f_2 continuation);

    void refresh();

    void start();

    void release();

    boolean hasDelegatedAction();

    void clearState();

}
