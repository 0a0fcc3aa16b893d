/*
 * A OneArgFunction that adds a boolean test; Dispatcher.filter returns one.
 */
package concurrency;

import functions.OneArgFunction;

public interface Predicate extends OneArgFunction {

    boolean test(Object t);
}
