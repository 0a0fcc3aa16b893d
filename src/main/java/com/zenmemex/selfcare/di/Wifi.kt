/*
 * Dagger qualifier, kept at runtime, that separates bindings of the same type.
 */
package com.zenmemex.selfcare.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Wifi
