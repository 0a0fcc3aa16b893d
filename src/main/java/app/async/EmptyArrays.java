/*
 * Supplies one shared zero-length TypeHandler array for callers that need an empty one.
 */
package app.async;

import handlers.TypeHandler;

public abstract class EmptyArrays {

    public static final TypeHandler[] EMPTY_ARRAY = new TypeHandler[0];
}
