/*
 * Declares one call that takes a Kotlin class selector and an argument list and returns an object.
 */
package app.async;

import kotlin.reflect.KClass;

import java.util.List;

public interface ArgumentInvoker {

    public java.lang.Object invoke(KClass selector, List args);
}
