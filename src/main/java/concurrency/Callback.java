/*
 * A OneArgFunction with no added methods; Dispatcher.wrapCallback returns this type.
 */
package concurrency;

import functions.OneArgFunction;

public interface Callback extends OneArgFunction {}
