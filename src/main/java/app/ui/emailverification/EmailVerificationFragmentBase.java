/*
 * Wires the email verification dialog fragment into a Hilt-generated component. onAttach first
 * builds a context wrapper once and then injects the fragment once. getContext and the layout
 * inflater hand out wrapped contexts, and the component manager is created lazily under a lock.
 * The view model factory is the Hilt fragment factory placed over the superclass default.
 */
package app.ui.emailverification;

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

import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment;

public abstract class EmailVerificationFragmentBase extends ComposableDialogFragment implements GeneratedComponentManager {
	private ContextWrapper contextWrapper;
	private boolean contextInjected;
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	public final FragmentComponentManager componentManager() {
		// Double-checked locking. The volatile field lets later calls skip the lock once the
		// manager is set, and the second check inside the lock stops two threads from each
		// creating a manager.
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
	 * The wrapper is built only once; contextInjected stores what FragmentGetContextFix.a reports for that first
	 * context.
	 */
	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Both onAttach overloads call this, so the injected flag keeps injection to at most once per
	 * instance.
	 */
	protected void injectFragment() {
		if (injected) {
			return;
		}
		// The flag is set before the component call, so any later call returns without injecting
		// again.
		injected = true;
		((EmailVerificationInjector) generatedComponent()).inject((EmailVerificationDialogFragment) UnsafeCasts.unsafeCast(this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach the superclass context is null, and null is returned unless an earlier
		// initContext set contextInjected to true. In that case the wrapper built at that time is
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
		// super.onAttach runs first so that super.getContext is no longer null when initContext
		// builds the wrapper from it.
		super.onAttach(context);
		initContext();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a context wrapper built from the inflater and this fragment,
		// so inflation uses the wrapped context instead of the plain one.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// If a wrapper already exists, the activity it wraps must be the one now passed; a
		// fragment attached again to another activity makes checkState throw.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectFragment();
	}
}
