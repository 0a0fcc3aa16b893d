package com.landevan.veldetor;

/**
 * Callback for work without a result: onComplete, or onError with the cause.
 */
public interface Completable extends BaseCompletable {
    void onError(Throwable error);
    void onComplete();
}
