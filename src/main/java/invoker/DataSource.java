/*
 * Three entry points take a Kotlin Continuation: one with no arguments, one with a name plus
 * CvmSource array, and one with a parameter map.
 */
package invoker;

import app.cvm.CvmSource;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

public interface DataSource
{
    Object invoke(Continuation continuation);

    Object invokeWithArgs(String name, CvmSource[] sources, Continuation continuation);

    Object invokeWithMap(HashMap params, Continuation continuation);
}
