/*
 * Wraps a call's status as an Int tag with optional data or throwable. The private constructor
 * means instances come only from the four factories, so only success sets data and only failure
 * sets a throwable.
 */
package com.zenmemex.selfcare.data.objects

import android.support.annotation.IntDef

/**
 * Template to manage all the possible states of a call.
 */
class State<T> private constructor(@get:Type val type: Int, val data: T?,
                                   val throwable: Throwable?) {

    /**
     * This IntDef limits type to the four constants at lint time only, since its retention is
     * SOURCE.
     */
    @IntDef(OFFLINE, IN_PROGRESS, SUCCESS, FAILURE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {

        const val OFFLINE = 0

        const val IN_PROGRESS = 1

        const val SUCCESS = 2

        const val FAILURE = 3

        fun <T> offline(): State<T> {

            return State(OFFLINE, null, null)
        }

        fun <T> inProgress(): State<T> {

            return State(IN_PROGRESS, null, null)
        }

        fun <T> success(data: T): State<T> {

            return State(SUCCESS, data, null)
        }

        fun <T> failure(throwable: Throwable): State<T> {

            return State(FAILURE, null, throwable)
        }
    }

}
