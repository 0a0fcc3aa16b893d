/*
 * Produces an Object from a state and a ClickAction; Dispatcher.getTransformer returns one.
 */
package concurrency;

import functions.ClickAction;

public interface Transformer {

    Object transform(Object state, ClickAction accessor);
}
