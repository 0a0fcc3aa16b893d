/*
 * Hilt base for the dialog fragment. It wraps the host context in a component-aware wrapper,
 * builds the fragment component manager lazily, and injects the concrete fragment once. Both
 * onAttach overloads set up the wrapper before injecting. The Activity overload first checks that
 * any existing wrapper belongs to the same activity. getContext and the layout inflater hand out
 * the wrapper, so views and lookups made through this fragment reach its component.
 */
package app.ui.language;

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

import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment;

public abstract class SoltaVoDialogFragmentBase extends ComposableDialogFragment implements GeneratedComponentManager<Object> {
   
   /**
    * Component-aware wrapper around the host context. ensureInjectorContext creates it once, and
    * later calls reuse it.
    */
   private ContextWrapper componentContext;
   /**
    * Holds whether the getContext fix is disabled. When true, getContext returns the wrapper even
    * if the base context is null.
    */
   private boolean contextInjected;
   /**
    * Declared volatile so the double-checked read in getComponentManager sees a fully constructed
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * The flag is set before injecting, so repeated attach calls inject only once.
    */
   private boolean injected = false;

   private void ensureInjectorContext() {
     // Only the first call creates the wrapper. Later calls keep the existing one even if the base
     // context has since changed.
     if (this.componentContext == null) {
       this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }

   }

   // Double-checked lazy creation of the component manager.
   public final FragmentComponentManager getComponentManager() {
      FragmentComponentManager result = componentManager;
      if (result == null) {
         Object lock = componentLock;
         synchronized (lock) {
            result = componentManager;
            if (result == null) {
               result = createComponentManager();
               componentManager = result;
            }
         }
      }
      return result;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   protected void injectIfNeeded() {
     if (!this.injected) {
       this.injected = true;
       ((SoltaVoInjector)this.generatedComponent()).injectFragment((SoltaVoDialogFragment)UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public Context getContext() {
     // When the base context is null and the fix is enabled, this returns null like a plain
     // fragment. Otherwise it returns the component-aware wrapper, creating it first if needed.
     if (super.getContext() == null && !this.contextInjected) {
       return null;
     } else {
       this.ensureInjectorContext();
       return this.componentContext;
     }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Wraps the default factory so view models requested from this fragment can be supplied
     // through Hilt.
     return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created before injection, so it is already in place when injected code
      // first uses the context.
      this.ensureInjectorContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned over a component-aware wrapper so that views inflated by this
      // fragment can reach its component.
      LayoutInflater clonedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return clonedInflater;
   }

   @Override
   public void onAttach(Activity activity) {
     super.onAttach(activity);
     ContextWrapper wrapperContext = this.componentContext;
     boolean sameContext;
     if (wrapperContext != null) {
       if (FragmentComponentManager.findActivity(wrapperContext) == activity) {
         sameContext = true;
       } else {
         sameContext = false;
       }
     } else {
       // With no wrapper yet there is nothing to compare against, so the check passes on the first
       // attach.
       sameContext = true;
     }

     // Throws IllegalStateException when the fragment is attached to a different activity than the
     // one its wrapper was built for.
     Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     this.ensureInjectorContext();
     this.injectIfNeeded();
   }
}
