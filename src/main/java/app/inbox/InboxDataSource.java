package app.inbox;

import Y8.f_2;

import java.util.HashMap;

/**
 * The fetch methods take a completion object as their last parameter and return a plain Object.
 */
public interface InboxDataSource {
  void start();

  void stop();

  void refresh();

  void clear();

  Object fetchMessages(HashMap params, f_2 $completion);

  Object fetchDetails(HashMap params, f_2 $completion);

  Object getInboxCount(f_2 $completion);

  Object fetchUnread(f_2 $completion);

  Object fetchAlerts(f_2 $completion);

  Object fetchSummary(HashMap params, f_2 $completion);

  boolean hasDelegatedAction();
}
