package removeproducts;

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

import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment;

/**
 * Dialog base that builds a component manager lazily and injects members once on attach.
 */
public abstract class RemoveProductsConfirmationBase extends ComposableDialogFragment implements GeneratedComponentManager {
	// Context wrapper that carries the fragment component manager.
	private ContextWrapper componentContext;

	// The fragment component manager.
	private volatile FragmentComponentManager componentManager;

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
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Returns the component manager, creating it only once.
	 */
	public final FragmentComponentManager componentManager() {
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
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * Creates the component manager. This method should only be called once,
	 * in the {@link #componentManager()} method.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * Injects the fragment's members. Invoking this method multiple times is a no-op.
	 */
	protected void inject() {
		// Flag is set first, so repeated or re-entrant calls skip injection.
		if (!injectionStarted) {
			injectionStarted = true;
			((RemoveProductsConfirmationDialogFragmentInjector) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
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
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Fails when reattached to another activity, since the stored wrapper holds the first one.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		inject();
	}

}
