/*
 * Unscoped, so every injection site gets its own new PermissionBehavior.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior

import dagger.Module
import dagger.Provides

@Module
class PermissionBehaviorModule {

  @Provides
  fun providePermissionBehavior(): PermissionBehavior = PermissionBehavior()
}
