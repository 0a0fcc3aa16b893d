/*
 * Produces a TypeHandler for a given Kotlin class through one create call.
 */
package app.async;

import handlers.TypeHandler;

import kotlin.reflect.KClass;

public interface ResultFactory {

    public TypeHandler create(KClass target);
}
