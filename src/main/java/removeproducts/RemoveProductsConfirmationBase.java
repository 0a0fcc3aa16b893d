package removeproducts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

/**
 * Dialog base that builds a component manager lazily and injects members once on attach.
 */
public abstract class RemoveProductsConfirmationBase extends ComposableDialogFragment implements b_2 {
	// Context wrapper that carries the fragment component manager.
	private ContextWrapper componentContext;

	// The fragment component manager.
	private volatile f_2 componentManager;

	// The lock to make sure the fragment component manager has only one instance.
	private final Object lock = new Object();

	// Whether the fragment is already injected.
	private boolean injectionStarted = false;

	// When set, getContext() returns the wrapper even without a host context.
	private boolean contextInjected;

	/**
	 * Built once; the first host context is kept for the fragment's lifetime.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = f_2.b(super.getContext(), this);
			contextInjected = l8.a_2.a(super.getContext());
		}
	}

	/**
	 * Returns the component manager, creating it only once.
	 */
	public final f_2 componentManager() {
		// Double-checked locking; the volatile field makes the unlocked read see a complete
		// manager.
		if (componentManager == null) {
			final Object o =lock;
			synchronized (o) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object c() {
		return componentManager().c();
	}

	/**
	 * Creates the component manager. This method should only be called once,
	 * in the {@link #componentManager()} method.
	 */
	protected f_2 createComponentManager() {
		return new f_2(this);
	}

	/**
	 * Injects the fragment's members. Invoking this method multiple times is a no-op.
	 */
	protected void inject() {
		// Flag is set first, so repeated or re-entrant calls skip injection.
		if (!injectionStarted) {
			injectionStarted = true;
			((RemoveProductsConfirmationDialogFragmentInjector) c()).injectMembers(d_2.a(this));
		}
	}

	@Override
	public Context getContext() {
		// Null before attach unless the host context allowed injection.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models get injected dependencies.
		return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		// Needs super.onAttach first, as the wrapper reads the host context.
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	// Inflate with a context that carries the fragment component.
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get the context carrying the component.
		return layoutInflater.cloneInContext(f_2.d(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Fails when reattached to another activity, since the stored wrapper holds the first one.
		c_2.c(
			wrapper == null || f_2.e(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		inject();
	}

}
