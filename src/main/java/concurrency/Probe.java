/*
 * A ClickAction that adds isReady; Dispatcher's launch methods return this type.
 */
package concurrency;

import functions.ClickAction;

public interface Probe extends ClickAction {

    boolean isReady();
}
