package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import views.ViewBinding;

import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment;

import managers.ComponentManager;

import generated.GeneratedComponentManager;
import generated.Preconditions;
import generated.UnsafeCasts;

import app.hilt.flags.GetContextFixFlag;

import viewmodel.HiltViewModelFactory;

/**
 * Base fragment that owns its component manager and injects {@link ProductDetailsFragment} when attached.
 */
public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager {

    /**
     * Wraps the fragment's context so views and inflaters can reach the component.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag read during the last initialization turned
        // the fix off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }
    private void initializeContext() {
        // Created once; later calls reuse the same wrapper and flag.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = GetContextFixFlag.isGetContextFixEnabled(super.getContext());
        }
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this fragment.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so the two onAttach overloads inject only once.
        if (!injected) {
            injected = true;
            ((ProductDetailsFragmentComponent)
                    generatedComponent())
                    .injectFragment(UnsafeCasts.<ProductDetailsFragment>unsafeCast(this));
        }
    }

    /** The ComponentManager used to access the generated components. */
    private volatile ComponentManager componentManager;

    /**
     * A lock used for component creation.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment reattached to a different activity would keep the old wrapper, so
        // this check rejects it.
        Preconditions.check(wrappedContext == null || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so layouts inflate against the component-aware context.
        return inflater.cloneInContext(ComponentManager.createInflater(inflater, this));
    }
}
