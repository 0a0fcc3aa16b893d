/*
 * Contract for an inbox source with start, stop, refresh and clear calls plus fetch methods. Each
 * fetch takes a Continuation and returns Object, which follows Kotlin's suspend-function calling
 * convention.
 */
package app.inbox;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

public interface InboxDataSource {
  void start();

  void stop();

  void refresh();

  void clear();

  Object fetchMessages(HashMap params, Continuation $completion);

  Object fetchDetails(HashMap params, Continuation $completion);

  Object getInboxCount(Continuation $completion);

  Object fetchUnread(Continuation $completion);

  Object fetchAlerts(Continuation $completion);

  Object fetchSummary(HashMap params, Continuation $completion);

  boolean hasDelegatedAction();
}
