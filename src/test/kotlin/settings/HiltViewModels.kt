/*
 * Lets Compose tests call `hiltViewModel()` without a Hilt-built application, by having an
 * activity answer Hilt's component lookups with reflection proxies that hand out view models from
 * a map of factories. The activity's `generatedComponent()` returns an entry point, the entry
 * point gives a builder, and the builder builds a view-model component that holds the provider
 * map. WithHiltViewModels launches the activity under Robolectric once per composition, sets its
 * map and installs it as LocalContext. The map must be set before the first view model is
 * requested.
 */
package settings

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * What the DI component gives `hiltViewModel()` (its activity's view-model keys and view-model
 * component), for the routes a test draws: each view model made by [models].
 */
class HiltHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    var models: Map<Class<*>, () -> ViewModel> = emptyMap()

    companion object {
        /** The handle of the back stack entry whose view model is being made: its route's arguments. */
        var savedStateHandle: androidx.lifecycle.SavedStateHandle? = null
    }

    /**
     * Called when Hilt needs the activity's component. It builds new proxies on every call, and
     * they read [models] only when their methods run, so a later change to the map is seen.
     */
    override fun generatedComponent(): Any {
        // The creator entry point is a nested interface, so it is looked up by its binary name.
        val entryPoint = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        // Acts as the built view-model component: Hilt reads the provider map from it through the
        // factories entry point, and it offers no assisted factories.
        val viewModelComponent = object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            // Each provider calls its lambda on every get, so Hilt gets a new view model each time
            // it asks; nothing is cached here.
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = models.mapValues { (_, make) -> Provider { make() } }
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
        // Every builder setter returns the proxy itself so the calls chain. The savedStateHandle
        // setter also stores its argument in the companion, and build returns the component above.
        val builder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewModelComponentBuilder::class.java)) { proxy, method, args ->
            if (method.name == "savedStateHandle") savedStateHandle = args[0] as androidx.lifecycle.SavedStateHandle
            if (method.name == "build") viewModelComponent else proxy
        }
        // getViewModelKeys marks every class in [models] as true, so the factory treats each one
        // as a Hilt view model; any other method returns the builder.
        return Proxy.newProxyInstance(entryPoint.classLoader, arrayOf(entryPoint, GeneratedComponent::class.java)) { _, method, _ ->
            if (method.name == "getViewModelKeys") models.mapValues { true } else builder
        }
    }
}

/** Content whose `hiltViewModel()` calls get the view models [models] makes. */
@Composable
fun WithHiltViewModels(models: Map<Class<*>, () -> ViewModel>, content: @Composable () -> Unit) {
    // `remember` keeps one activity for the life of the composition, so only the map passed on the
    // first composition is used.
    val host = remember {
        val app = RuntimeEnvironment.getApplication()
        // Registers the activity with the shadow package manager so Robolectric can build and set
        // it up.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, HiltHostActivity::class.java))
        Robolectric.buildActivity(HiltHostActivity::class.java).setup().get().also { it.models = models }
    }
    // Providing the activity as LocalContext routes the `hiltViewModel()` calls inside `content`
    // to this host.
    CompositionLocalProvider(LocalContext provides host, content = content)
}
