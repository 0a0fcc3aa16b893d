package com.landevan.veldetor;

/**
 * Empty marker supertype shared by Callback and Completable.
 */
public interface BaseCompletable {
}
