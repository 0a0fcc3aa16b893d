/*
 * Draws WalkthroughFragment inside HiltFragmentHost, an activity whose Hilt components are
 * reflection proxies. The fragment's view model is put into its ViewModelStore on attach, so the
 * fragment finds it there. The test then reads the unmerged semantics tree for the page's title,
 * button text and image bounds, and renders the root view onto a recording Canvas to count 8 dp
 * indicator dots in the primary colour. Config sets a 360x640 dp xhdpi screen and a shadow for
 * vector bitmaps so the page's image can be drawn.
 */
package app.ui

import analytics.AnalyticsLogger
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEvent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import logging.LogEventUseCase
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragmentInjector
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsGraph
import stubs.StubServer
import java.lang.reflect.Proxy

/**
 * A built screen drawn through the UI foundation: the walkthrough's fragment on its base screen
 * (`ComposableFragment`: the layout's ComposeView, the app theme), its words, image, paddings and
 * the pager indicator's colour read from the resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltFragmentHost.App::class, qualifiers = "w360dp-h640dp-xhdpi", shadows = [billing.VectorIconBitmap::class]) // the page's image drawn
class UiFoundationTest {
    /**
     * StubServer is shut down after each test, passed or failed.
     */
    @After
    fun tearDown() = StubServer.shutdown()

    @Test
    fun `the walkthrough fragment draws its page from the resources on the base screen and theme`() {
        // graph supplies the context and, through get() with inferred types, three of the view
        // model's dependencies.
        val graph = SettingsGraph()
        // An analytics logger that drops every event.
        val log = LogEventUseCase(object : AnalyticsLogger { override fun logEvent(analyticCase: AnalyticsEvent) {} })
        val app = graph.context
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, HiltFragmentHost::class.java))
        val controller = Robolectric.buildActivity(HiltFragmentHost::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        // Hilt's factory (the DI component) would hand the fragment its view model; the store holds it instead.
        fragments.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The key is ViewModelProvider's default-key prefix plus the class's canonical name.
            // Stored on attach, before the fragment asks for its view model, this instance is
            // found in the store and no factory is used.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = f.viewModelStore.put(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + WalkthroughViewModel::class.java.canonicalName,
                WalkthroughViewModel(log, graph.get(), graph.get(), graph.get()),
            )
        }, false)
        val fragment = WalkthroughFragment()
        // commitNow adds the fragment synchronously; the idle then runs its composition.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        // Matches on the ViewRootForTest interface rather than a class name.
        fun composeView(view: View): View? = if (view is ViewRootForTest) view
            else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { composeView((view as ViewGroup).getChildAt(it)) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The unmerged tree gives each node its own text and description, not those merged into a
        // parent.
        val nodes = all((composeView(root) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
        assertTrue(app.getString(R.string.walkthroughDashboardTitle) in nodes.flatMap { it.texts() })
        assertTrue(app.getString(R.string.walkthroughNext) in nodes.flatMap { it.texts() })
        // The first page's image (its drawable and description from the resources): the header is
        // the page's width at 1.1:1, the image inset in it by the page's paddings from the dimens.
        val image = nodes.first { app.getString(R.string.walkthroughDashboardImage) in it.texts() }.boundsInRoot
        val top = app.resources.getDimension(R.dimen.dashboardTopPadding)
        val bottom = app.resources.getDimension(R.dimen.dashboardBottomPadding)
        // The header is the root width divided by 1.1, and the image fills it less the two
        // paddings, within 1 px. For example, a 720 px wide root gives a header of about 654.5 px,
        // minus the top and bottom paddings.
        assertEquals(root.width / 1.1f - top - bottom, image.height, 1f)
        // The pager's indicator marks the page shown (one 8 dp dot) in the theme's primary colour, the colour resource's value.
        val dots = mutableListOf<Int>()
        // This Canvas draws nothing and records the paint colour of every rounded rect exactly 8
        // dp wide, which is 16 px at the xhdpi density of 2.
        root.draw(object : Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) {
                if (r - l == app.resources.displayMetrics.density * 8) dots += paint.color
            }
        })
        // Exactly one 8 dp dot may use the primary colour: the one marking the page shown.
        assertEquals(1, dots.count { it == ContextCompat.getColor(app, R.color.primary) })

        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * A Hilt-shaped host for the walkthrough on its Hilt base: what the DI component gives it, the
 * default flags, a fragment component that injects nothing and a view-model factory that hands on
 * to the default one.
 */
class HiltFragmentHost : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Hilt asks the activity's component for the fragment component builder entry point; the proxy
     * supplies it.
     */
    override fun generatedComponent(): Any = component(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java)

    class App : Application(), GeneratedComponentManager<Any> {
        // The application's component answers the fragment get-context-fix flags entry point.
        override fun generatedComponent(): Any = component(FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java)
    }
}

/**
 * Builds a dynamic proxy that implements the given interfaces plus GeneratedComponent and
 * dispatches on the method name. The flags call gets an empty set. The builder chain returns
 * proxies: fragment() returns the same builder, and build() returns a component that is also the
 * view-model-factory entry point and the walkthrough injector. The internal factory factory gets
 * no view-model keys. equals, hashCode and toString use identity and the declaring class. Every
 * other call returns null, so the injector's methods do nothing.
 */
private fun component(vararg types: Class<*>): Any = Proxy.newProxyInstance(HiltFragmentHost::class.java.classLoader, arrayOf(*types, GeneratedComponent::class.java)) { proxy, method, args ->
    when (method.name) {
        "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
        "fragmentComponentBuilder" -> component(FragmentComponentBuilder::class.java)
        "fragment" -> proxy
        "build" -> component(dagger.hilt.android.components.FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java, WalkthroughFragmentInjector::class.java)
        "getHiltInternalFactoryFactory" -> DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), component(ViewModelComponentBuilder::class.java) as ViewModelComponentBuilder)
        "hashCode" -> System.identityHashCode(proxy)
        "equals" -> proxy === args[0]
        "toString" -> method.declaringClass.name
        else -> null
    }
}
