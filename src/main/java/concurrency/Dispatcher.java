/*
 * Declares how ClickAction work is run: launch, launchWithHandlers and startDeferred each return a
 * Probe, and await returns an Object. The remaining methods wrap functions as a Predicate,
 * Observer or Callback, or expose a DispatcherBuilder and a Transformer.
 */
package concurrency;

import functions.ClickAction;
import functions.OneArgFunction;

public interface Dispatcher {

    DispatcherBuilder newBuilder();

    Probe launch(ClickAction transform, Object transformTo);

    Probe launchWithHandlers(ClickAction transform,
            OneArgFunction onSuccess,
            OneArgFunction onError);

    Object await(ClickAction transform);

    Predicate filter(OneArgFunction transformer);

    Observer observe(ClickAction operation);

    Callback wrapCallback(OneArgFunction handler);

    Probe startDeferred(ClickAction accessor);

    Transformer getTransformer();
}
