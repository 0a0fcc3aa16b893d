package registrationtype;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

/**
 * Dialog variant of the same base logic: it wraps the context, creates the component manager
 * lazily and injects once on attach.
 */
public abstract class RegistrationTypeBaseFragment extends ComposableDialogFragment implements b_2 {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.disableGetContext = l8.a_2.a(super.getContext());
      }
   }

   public final f_2 getComponentManager() {
      // Double-checked locking, so that concurrent callers end up sharing one manager.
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

   public final Object c() {
      return this.getComponentManager().c();
   }

   protected void injectIfNeeded() {
      // The guard keeps repeated attach callbacks from running the injection again.
      if (!this.injected) {
         this.injected = true;
         ((RegistrationTypeInjector)this.c()).injectRegistrationTypeDialog((RegistrationTypeDialogFragment)d_2.a(this));
      }

   }

   public Context getContext() {
      // Returns null while detached, unless the stored flag permits returning the wrapper.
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
      return result.cloneInContext(f_2.d(result, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Checks that any earlier wrapper was created for this same activity.
      c_2.c(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
