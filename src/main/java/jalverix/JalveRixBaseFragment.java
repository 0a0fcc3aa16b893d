/*
 * Base bottom-sheet fragment for JalveRixFragment that hooks into a Hilt component. When attached,
 * it builds one ContextWrapper and then injects the fragment once through JalveRixInjector. The
 * component comes from a FragmentComponentManager created lazily under componentLock. Contexts
 * returned by getContext and by the cloned layout inflater are wrapped so they resolve against
 * this component, and the default view model factory is routed through Hilt's fragment factory.
 * Injection happens only in onAttach.
 */
package jalverix;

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

import net.landevan.meltalix.ui.base.jalverix.JalveRixFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class JalveRixBaseFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * Created at most once by getComponentManager's double-checked locking; volatile, so unlocked
    * reads see a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private void initContextWrapper() {
      // Guarded so the wrapper and disableGetContext come from the first available context and are
      // not rebuilt later.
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
      // Setting the flag before calling the injector makes repeat attaches skip injection, and a
      // failed injection is not attempted again.
      if (!this.injected) {
         this.injected = true;
         ((JalveRixInjector)this.generatedComponent()).injectJalveRix((JalveRixFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public Context getContext() {
      // Gives null when the superclass has no context. Before the first attach disableGetContext
      // is still false, so an unattached fragment always gets null.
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
      // The cloned inflater carries a wrapper bound to this fragment, so inflated views resolve
      // against its component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Passes on a first attach, when no wrapper exists yet. On a later attach, the activity must
      // match the one behind the current wrapper, or checkState throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
