package jalverix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.base.jalverix.JalveRixFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Base for the general info bottom sheet. It wraps the context, holds a lazily created component
 * manager and injects once.
 */
public abstract class JalveRixBaseFragment extends ComposeBottomSheetFragment implements b_2 {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Runs once; later calls keep the first wrapper even if the host context changes.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.disableGetContext = l8.a_2.a(super.getContext());
      }
   }

   public final f_2 getComponentManager() {
      // Double-checked locking; the volatile field makes the fully built manager visible to other
      // threads.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before the call, so a reentrant attach does not inject a second time.
      if (!this.injected) {
         this.injected = true;
         ((JalveRixInjector)this.c()).injectJalveRix((JalveRixFragment)d_2.a(this));
      }

   }

   public final Object c() {
      return this.getComponentManager().c();
   }

   public Context getContext() {
      // Returns null while detached, unless the flag read in initContextWrapper allows returning
      // the wrapper anyway.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so that views are inflated against the wrapped context.
      return result.cloneInContext(f_2.d(result, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails if the fragment is attached again to a different activity than the one it was first
      // wrapped from.
      c_2.c(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
