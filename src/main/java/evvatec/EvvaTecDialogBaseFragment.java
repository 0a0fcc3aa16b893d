/*
 * Base bottom-sheet fragment that joins a Dagger Hilt component and injects itself. onAttach
 * builds a ContextWrapper once, then injects the fragment a single time through EvvaTecInjector.
 * The component comes from a FragmentComponentManager that is created lazily under a lock.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups reach that component,
 * and the default view model factory is wrapped as well. Injected fields are filled only inside
 * onAttach.
 */
package evvatec;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class EvvaTecDialogBaseFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * Set once by the double-checked locking in getComponentManager; volatile, so a reader that
    * skips the lock sees the finished manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private void initContextWrapper() {
      // Only the first call builds the wrapper and reads disableGetContext, both from the context
      // present at that time.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before the injector call, so a second attach never injects again, and an
      // injector that throws is not retried.
      if (!this.injected) {
         this.injected = true;
         ((EvvaTecInjector)this.generatedComponent()).injectEvvaTecDialog((EvvaTecDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public Context getContext() {
      // Returns null while there is no host context. disableGetContext stays false until the first
      // wrapper is built, so a fragment that was never attached gets null.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A first attach has no wrapper and passes. A later attach must come from the activity found
      // behind the existing wrapper, or checkState throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
