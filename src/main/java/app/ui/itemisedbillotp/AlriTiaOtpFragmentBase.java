package app.ui.itemisedbillotp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class AlriTiaOtpFragmentBase extends ComposeBottomSheetFragment implements b_2 {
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
	 * The wrapper is made once, from the first non-wrapped context, and contextInjected records
	 * what l8.a_2.a reports for that context.
	 */
	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = f_2.b(super.getContext(), this);
			contextInjected = l8.a_2.a(super.getContext());
		}
	}

	/**
	 * Injection runs at most once even though both onAttach overloads call it; the flag is set
	 * before inject is called.
	 */
	protected void injectFragment() {
		if (injected) {
			return;
		}
		injected = true;
		((AlriTiaOtpInjector) c()).inject((AlriTiaOtpDialogFragment) d_2.a(this));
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
		// The inflater is cloned so that views are inflated against the wrapped context.
		return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A second attach to a different activity fails this check, because the cached wrapper
		// still belongs to the first one.
		c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectFragment();
	}
}
