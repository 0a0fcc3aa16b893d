/*
 * Gives the add-mobile dialog fragment a lazily built Hilt component, a context wrapper tied to
 * the fragment, and member injection that runs once. On attach, the host context is wrapped once,
 * then the fragment casts itself to AddMobileNumberDialogFragment and passes itself to
 * AddMobileComponent.injectAddMobileFragment. After that, getContext and onGetLayoutInflater hand
 * out wrappers that carry this fragment, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package addmobile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.fragment.ComposableDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment;

public abstract class AddMobileNumberBaseFragment
		extends ComposableDialogFragment
		implements GeneratedComponentManager {

	/**
	 * Paired with componentLock for double-checked locking in getComponentManager, so two racing
	 * threads still end up sharing one manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Built on first need from the superclass context and never reset, so a later attach to the
	 * same activity reuses this wrapper.
	 */
	private ContextWrapper componentContext;
	/**
	 * Recorded from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
	 * returning the wrapper even after the base context becomes null.
	 */
	private boolean contextAttached;
	/**
	 * Set before the injection call, so a second onAttach in the same attach (both overloads can
	 * run) or a re-entrant call skips injecting again.
	 */
	private boolean injectionDone = false;

	/**
	 * Reads super.getContext() rather than this.getContext(), because the override below calls
	 * back into this method and would recurse.
	 */
	private void ensureComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(
					super.getContext(),
					this
			);
			this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(
					super.getContext()
			);
		}
	}


	public final FragmentComponentManager getComponentManager() {

		// The lock-free first check keeps the common path cheap; the second check inside the lock
		// stops a waiting thread from replacing a manager another thread just stored.
		if (this.componentManager == null) {

			synchronized (this.componentLock) {

				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	/**
	 * Called at most once per instance by getComponentManager; subclasses may return a different
	 * manager here.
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

			((AddMobileComponent) generatedComponent())
					.injectAddMobileFragment(
							(AddMobileNumberDialogFragment)
									UnsafeCasts.unsafeCast(this)
					);
		}
	}

	@Override
	public Context getContext() {

		// Before attach this returns null unless the fix flag was recorded as true; otherwise the
		// wrapper is built on demand and returned.
		if (super.getContext() == null && !this.contextAttached) {
			return null;
		}

		ensureComponentContext();

		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed in as the delegate for the Hilt fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);

		// Runs after super.onAttach so super.getContext() is already set when the wrapper is
		// created.
		ensureComponentContext();

		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(
			Bundle savedInstanceState
	) {

		LayoutInflater inflater =
				super.onGetLayoutInflater(savedInstanceState);

		// Clones the inflater around a wrapper of itself, so views inflated for this dialog see a
		// context tied to this fragment.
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

		// Once a wrapper exists, the activity it resolves to must be the one passed now; attaching
		// to a different activity fails this check.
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
