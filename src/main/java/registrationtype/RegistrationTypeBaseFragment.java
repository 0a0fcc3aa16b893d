/*
 * Base dialog fragment for RegistrationTypeDialogFragment, built on ComposableDialogFragment, that
 * attaches itself to a Hilt component. onAttach creates one ContextWrapper and then injects the
 * fragment once through RegistrationTypeInjector. The component is obtained from a
 * FragmentComponentManager that is created lazily under componentLock. getContext and the cloned
 * layout inflater supply wrapped contexts tied to this component, and the default view model
 * factory goes through Hilt's fragment factory. Injected fields are set only during onAttach.
 */
package registrationtype;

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

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment;

public abstract class RegistrationTypeBaseFragment extends ComposableDialogFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * Built once by the double-checked locking in getComponentManager; volatile, so threads reading
    * without the lock see the completed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private void initContextWrapper() {
      // Only the first call creates the wrapper and records disableGetContext, both taken from the
      // context available then.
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

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   protected void injectIfNeeded() {
      // The flag is raised before the injector runs, so later attaches skip injection, and an
      // injection that throws is not repeated.
      if (!this.injected) {
         this.injected = true;
         ((RegistrationTypeInjector)this.generatedComponent()).injectRegistrationTypeDialog((RegistrationTypeDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public Context getContext() {
      // Null is returned while the superclass has no context. disableGetContext is false until a
      // wrapper exists, so a fragment that was never attached always gets null here.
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
      // Cloning the inflater with a wrapper ties inflated views to this fragment's component
      // manager.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // With no wrapper yet, the check passes. Otherwise the attaching activity must equal the one
      // found behind the stored wrapper, or checkState throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
