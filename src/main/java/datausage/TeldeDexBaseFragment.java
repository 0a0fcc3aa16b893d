/*
 * Gives the TeldeDex bottom-sheet fragment a lazily created Hilt component manager, a wrapped
 * context, and a single member injection. The first attach wraps the host context, then the
 * fragment casts itself to TeldeDexDialogFragment and hands itself to
 * TeldeDexView.injectTeldeDexFragment. Later context and inflater requests return wrappers
 * carrying this fragment, and ViewModel creation goes through DefaultViewModelFactories.
 */
package datausage;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.bottomsheet.ComposeBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment;

public abstract class TeldeDexBaseFragment
		extends ComposeBottomSheetFragment
		implements GeneratedComponentManager {

	/**
	 * Written at most once, under componentLock; volatile lets the unlocked read in
	 * getComponentManager see a fully stored reference.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Created lazily and kept for the fragment's lifetime; the onAttach(Activity) check compares
	 * its activity with any later one.
	 */
	private ContextWrapper componentContext;
	/**
	 * True when FragmentGetContextFix reports the fix disabled; then getContext returns the
	 * wrapper even once the base context is gone.
	 */
	private boolean contextAttached;
	/**
	 * Flipped before injecting, so the nested onAttach calls that one attach can produce still
	 * inject only once.
	 */
	private boolean injectionDone = false;

	/**
	 * Uses super.getContext() to avoid recursing through this class's own getContext override.
	 */
	private void ensureComponentContext() {

		if (this.componentContext == null) {

			this.componentContext =
					FragmentComponentManager.createContextWrapper(
							super.getContext(),
							this
					);

			this.contextAttached =
					FragmentGetContextFix.isFragmentGetContextFixDisabled(
							super.getContext()
					);
		}
	}

	public final FragmentComponentManager getComponentManager() {

		// First check skips locking once the manager exists; the check repeated inside the lock
		// keeps a second thread from creating another.
		if (this.componentManager == null) {

			synchronized (this.componentLock) {

				if (this.componentManager == null) {
					this.componentManager =
							createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	/**
	 * Overridable hook that getComponentManager invokes only while the field is still null.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	protected void injectIfNeeded() {

		if (!this.injectionDone) {

			this.injectionDone = true;

			((TeldeDexView) generatedComponent())
					.injectTeldeDexFragment(
							(TeldeDexDialogFragment)
									UnsafeCasts.unsafeCast(this)
					);
		}
	}

	@Override
	public Context getContext() {

		// Without a base context and with the flag false, callers get null rather than a wrapper.
		if (super.getContext() == null && !this.contextAttached) {
			return null;
		}

		ensureComponentContext();
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory receives the superclass factory as its delegate.
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);

		// Placed after super.onAttach so the base context used for wrapping is available.
		ensureComponentContext();

		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(
			Bundle savedInstanceState
	) {

		LayoutInflater inflater =
				super.onGetLayoutInflater(savedInstanceState);

		// The inflater is cloned around a wrapper of itself, so inflated views get a context
		// carrying this fragment.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(
						inflater,
						this
				)
		);
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

		// Throws if an existing wrapper resolves to an activity other than the one now attaching.
		Preconditions.checkState(
				componentContext == null ||
						FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);

		ensureComponentContext();

		injectIfNeeded();
	}
}
