/*
 * Declares an inbox contract in suspend-style form: five methods take a Continuation and return
 * Object, three of them with a HashMap, and five are plain synchronous calls.
 */
package inbox;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

public interface InboxActions {
    Object getInbox(Continuation continuation);

    Object getInboxCount(Continuation continuation);

    Object loadInbox(HashMap additional, Continuation continuation);

    Object loadAction(HashMap additional, Continuation continuation);

    Object loadDelegatedAction(HashMap additional, Continuation continuation);

    void refresh();

    void start();

    void release();

    boolean hasDelegatedAction();

    void clearState();

}
