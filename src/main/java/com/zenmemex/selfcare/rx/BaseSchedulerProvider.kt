/*
 * Declares where RxJava work runs, so callers can swap implementations.
 */
package com.zenmemex.selfcare.rx

import io.reactivex.Scheduler

interface BaseSchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler
}
