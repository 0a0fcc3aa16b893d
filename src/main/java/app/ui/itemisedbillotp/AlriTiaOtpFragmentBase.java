/*
 * Wires the itemised bill OTP bottom sheet fragment into a Hilt-generated component. onAttach
 * builds a context wrapper once and then injects the fragment once. getContext and the layout
 * inflater return wrapped contexts, and the component manager is created lazily under a lock. The
 * view model factory is the Hilt fragment factory placed over the superclass default.
 */
package app.ui.itemisedbillotp;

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

import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class AlriTiaOtpFragmentBase extends ComposeBottomSheetFragment implements GeneratedComponentManager {
	private ContextWrapper contextWrapper;
	private boolean contextInjected;
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	public final FragmentComponentManager componentManager() {
		// Double-checked locking. The volatile read avoids the lock once the field is set, and the
		// re-check inside the lock stops a second manager from being created.
		if (cachedComponentManager == null) {
			Object obj;
			obj = componentLock;
			synchronized (obj) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * The wrapper is made once, from the first non-wrapped context, and contextInjected records
	 * what FragmentGetContextFix.a reports for that context.
	 */
	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Called from both onAttach overloads; the injected flag keeps injection to a single run per
	 * instance.
	 */
	protected void injectFragment() {
		if (injected) {
			return;
		}
		// The flag is set before the component call, so any later call returns at once.
		injected = true;
		((AlriTiaOtpInjector) generatedComponent()).inject((AlriTiaOtpDialogFragment) UnsafeCasts.unsafeCast(this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach the superclass context is null, so null is returned unless initContext
		// already ran and set contextInjected to true. In that case the wrapper from that run is
		// returned.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		// The superclass attaches first so that initContext sees a non-null super.getContext when
		// it wraps it.
		super.onAttach(context);
		initContext();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The returned inflater is a clone bound to a wrapper made from the original inflater and
		// this fragment, not to the plain context.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// When a wrapper already exists, its activity must equal the one now passed; reattaching
		// to a different activity makes checkState throw.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectFragment();
	}
}
