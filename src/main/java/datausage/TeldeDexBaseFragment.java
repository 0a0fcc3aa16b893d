package datausage;

import app.hilt.flags.GetContextFixFlag;

import ui.bottomsheet.ComposeBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import viewmodels.HiltViewModelFactory;

import managers.ComponentManager;

import internal.GeneratedComponentManager;
import internal.Preconditions;
import internal.UnsafeCasts;

import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment;

public abstract class TeldeDexBaseFragment
		extends ComposeBottomSheetFragment
		implements GeneratedComponentManager {

	/**
	 * volatile makes the unlocked read in getComponentManager safe to pair with the locked write.
	 */
	private volatile ComponentManager componentManager;
	private final Object componentLock = new Object();
	private ContextWrapper componentContext;
	private boolean contextAttached;
	private boolean injectionDone = false;

	private void ensureComponentContext() {

		if (this.componentContext == null) {

			this.componentContext =
					ComponentManager.createContextWrapper(
							super.getContext(),
							this
					);

			// Captured only alongside the first wrapper and never recomputed afterwards.
			this.contextAttached =
					GetContextFixFlag.isGetContextFixEnabled(
							super.getContext()
					);
		}
	}

	/**
	 * The second null check inside the lock stops two threads from each building a manager.
	 */
	public final ComponentManager getComponentManager() {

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

	protected ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	protected void injectIfNeeded() {

		if (!this.injectionDone) {

			// The flag flips before injection, so the second onAttach overload does not inject
			// again.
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

		// Once the wrapper exists, contextAttached decides whether it outlives the host context;
		// without it, detach yields null.
		if (super.getContext() == null && !this.contextAttached) {
			return null;
		}

		ensureComponentContext();
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactory.createFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);

		ensureComponentContext();

		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(
			Bundle savedInstanceState
	) {

		LayoutInflater inflater =
				super.onGetLayoutInflater(savedInstanceState);

		// The clone carries the component context into every view this fragment inflates.
		return inflater.cloneInContext(
				ComponentManager.createInflaterContext(
						inflater,
						this
				)
		);
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

		// The stored wrapper survives re-attachment, so it must still unwrap to this same
		// activity.
		Preconditions.checkState(
				componentContext == null ||
						ComponentManager.unwrapActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);

		ensureComponentContext();

		injectIfNeeded();
	}
}
