package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import net.landevan.meltalix.MeltaLixApplication
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.app.AppActivity
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment
import net.landevan.meltalix.ui.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.KeyStoreStandIn
import stubs.StubServer
import java.time.Duration

/**
 * The app's start (README "Start"): boots its launcher, AppActivity, with MeltaLixApplication in a
 * fresh install against the stand-in server (the phone's keystore stands in as [KeyStoreStandIn]), follows the screens that the app graph opens and
 * prints what each shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeltaLixApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = KeyStoreStandIn.install()
    }

    @Before
    fun startServer() {
        System.setProperty("meltalix.baseUrl", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment).navController
        val shown = mutableListOf<String>()
        repeat(10) { second ->
            if (second > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val destination = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            if (destination != null && destination != shown.lastOrNull()) {
                shown += destination
                println("== $destination")
                texts(activity.window.decorView).forEach { text -> println("   $text") }
            }
        }
        // A first run: the splash, then the destination its code picks, the welcome screen.
        assertEquals(listOf(SplashFragment::class.java.name, WelcomeFragment::class.java.name), shown)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
