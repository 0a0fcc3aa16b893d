/*
 * Runtime-retained qualifier that lets Dagger keep apart two bindings of one type.
 */
package com.zenmemex.selfcare.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Internet
