package app.ui.emailverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

public abstract class EmailVerificationFragmentBase extends ComposableDialogFragment implements b_2 {
	private ContextWrapper contextWrapper;
	private boolean contextInjected;
	private volatile f_2 cachedComponentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	/**
	 * Double-checked locking: the volatile field lets later calls skip the lock, and the second
	 * check inside the lock keeps two threads from each creating a manager.
	 */
	public final f_2 componentManager() {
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

	protected f_2 createComponentManager() {
		return new f_2(this);
	}

	/**
	 * The wrapper is built only once; contextInjected stores what l8.a_2.a reports for that first
	 * context.
	 */
	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = f_2.b(super.getContext(), this);
			contextInjected = l8.a_2.a(super.getContext());
		}
	}

	/**
	 * Either onAttach overload may get here; the flag limits injection to the first call.
	 */
	protected void injectFragment() {
		if (injected) {
			return;
		}
		injected = true;
		((EmailVerificationInjector) c()).inject((EmailVerificationDialogFragment) d_2.a(this));
	}

	@Override
	public final Object c() {
		return componentManager().c();
	}

	@Override
	public Context getContext() {
		// Before attach, the wrapper cannot be built yet, so null is returned as the plain
		// fragment would.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone inflates views with the wrapped context rather than the raw one.
		return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Reattaching to a different activity fails this check, because the cached wrapper is
		// bound to the first one.
		c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectFragment();
	}
}
