/*
 * A ClickAction with no added methods; Dispatcher.observe returns this type.
 */
package concurrency;

import functions.ClickAction;

public interface Observer extends ClickAction {
}
