package evvatec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Same attach, context and injection logic as the general info base fragment, aimed at the eSIM
 * OTP dialog.
 */
public abstract class EvvaTecDialogBaseFragment extends ComposeBottomSheetFragment implements b_2 {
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

   /**
    * Double-checked locking; the volatile field makes sure only a fully built manager is seen.
    */
   public final f_2 getComponentManager() {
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
      // The flag is set first, so the two onAttach overloads together inject only once.
      if (!this.injected) {
         this.injected = true;
         ((EvvaTecInjector)this.c()).injectEvvaTecDialog((EvvaTecDialogFragment)d_2.a(this));
      }

   }

   public final Object c() {
      return this.getComponentManager().c();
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
      // Re-attaching to a different activity breaks the rule checked here, since the wrapper is
      // bound to the first activity.
      c_2.c(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
