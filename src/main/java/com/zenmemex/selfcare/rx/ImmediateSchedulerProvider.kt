/*
 * Runs both io and ui work on the calling thread through the trampoline scheduler, giving
 * synchronous behaviour.
 */
package com.zenmemex.selfcare.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ImmediateSchedulerProvider : BaseSchedulerProvider {

    override fun io(): Scheduler = Schedulers.trampoline()

    override fun ui(): Scheduler = Schedulers.trampoline()
}
