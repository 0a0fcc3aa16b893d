/*
 * Callback contract for list, empty and text outcomes; each method takes a Kotlin Continuation and
 * returns Object, for coroutine-style callers.
 */
package app.accountinfo.datasource;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ResultCallbacks {
   Object onList(List names, Continuation onTextColor);

   Object onEmpty(Continuation transactionEndElapsedNanos);

   Object onText(String onTextColor, Continuation transactionEndElapsedNanos);
}
