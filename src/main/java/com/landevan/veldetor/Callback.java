package com.landevan.veldetor;

/**
 * Callback for a result: onSuccess receives the value, onFailure the error.
 */
public interface Callback<T> extends BaseCompletable {
    void onFailure(Throwable error);
    void onSuccess(T result);
}
