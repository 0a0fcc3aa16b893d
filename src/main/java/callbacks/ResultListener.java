/*
 * Callback that receives a Result together with the string key that identifies it.
 */
package callbacks;

import results.Result;

public interface ResultListener {
    void deliver(String resultKey, Result result);
}
