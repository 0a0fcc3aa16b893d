/*
 * Both bindings are unscoped. Each injection gets a new SchedulerProvider behind the
 * BaseSchedulerProvider type and a new CompositeDisposable, so clearing one holder's disposables
 * leaves the others untouched.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class RxModule {

  @Provides
  fun provideBaseSchedulerProvider(): BaseSchedulerProvider = SchedulerProvider()

  @Provides
  fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
}
