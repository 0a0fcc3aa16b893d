/*
 * Test helpers that host Compose content in a Robolectric ComponentActivity and drive it through
 * its semantics tree, with a bounded main-looper wait and a reset of Compose's shared main
 * dispatcher. A Screen registers and builds the activity, resets the dispatcher, sets the content
 * and idles the looper before the first query. Every read (texts, click, type) rebuilds the flat
 * node list after publishing snapshot changes and advancing the looper, so it sees the latest
 * state. click and type invoke semantics actions directly instead of sending touch or key events.
 * close destroys the activity and drains what that posts.
 */
package inbox

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Runs the main looper (its clock too, for delays) until the condition holds, at most 5 s. */
fun awaitMain(condition: () -> Boolean) {
    // The deadline uses wall-clock time, while each pass moves the looper's virtual clock by 50 ms
    // so delayed messages due in that window run. The 10 ms sleep gives background threads time to
    // post their results. For example, a condition set by a message posted with a 200 ms delay
    // holds after about four passes.
    val end = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    // This final idle runs whatever the last pass posted, even when the deadline passed with the
    // condition still false. Nothing is thrown here; the caller's next assertion reports the
    // failure.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Compose's main dispatcher is one for the whole JVM: a test that ended with a dispatch pending leaves its
 * "scheduled" flags set after Robolectric cleared the looper, and it would never dispatch again. Clears them
 * and schedules a dispatch anew, which runs whatever was left waiting.
 */
internal fun restartMainDispatcher() {
    // The dispatcher is taken from the Main context by its ContinuationInterceptor key; the cast
    // holds because Main is built on an AndroidUiDispatcher.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { name ->
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    // This must follow the flag resets: with the flags cleared, this dispatch schedules the
    // dispatcher again.
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/** Composable content in an activity, read and tapped through its semantics as a user would. */
class Screen(content: @Composable () -> Unit) {
    /**
     * ComponentActivity is added to the shadow package manager only if absent, so building several
     * Screens adds it once. setup() then takes the activity through create, start and resume.
     */
    private val controller = RuntimeEnvironment.getApplication().let { app ->
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
    }

    init {
        // The reset comes before setContent so the first composition and its effects are not held
        // back by flags an earlier test left set.
        restartMainDispatcher()
        controller.get().setContent(content = content)
        // Idling runs the first composition and layout, so the semantics tree exists for the first
        // query.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first walk that returns the first view whose class has the simple name
     * AndroidComposeView. A view that is not a ViewGroup counts as having zero children and yields
     * null.
     */
    private fun rootOf(view: View): View? =
        if (view.javaClass.simpleName == "AndroidComposeView") view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { rootOf((view as ViewGroup).getChildAt(it)) }

    private fun nodes(): List<SemanticsNode> {
        // the state writes are announced here, without waiting for Compose's snapshot watcher to run.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The Compose root implements ViewRootForTest, which exposes its semantics owner. The
        // unmerged tree is used so each text and action stays on its own node rather than being
        // merged into an ancestor.
        val root = (rootOf(controller.get().window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The flattening is pre-order: a node comes before its descendants, so first { } in click
        // and type picks the earliest match in tree order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root)
    }

    /**
     * A node's strings are its Text entries followed by its content descriptions. A node with
     * neither contributes an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Taps the nearest clickable holding the text (or the description). */
    fun click(text: String) {
        // first throws NoSuchElementException when no node shows the text.
        var node: SemanticsNode? = nodes().first { text in it.texts() }
        // Climbs parents until a node carries OnClick, so tapping a label inside a button reaches
        // the button. If the root is passed without finding one, node is null and the !! below
        // throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Lets the state that a tap wrote reach the composition and its effects (see nodes()). */
    private fun settle() = repeat(3) {
        // Three rounds are run because one round's state write can cause a recomposition whose
        // effects write again. Each round drains posted work, publishes snapshot changes, then
        // moves the clock 50 ms for short delays.
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The first view of the type on the screen (an AndroidView's view, such as a WebView), once a frame has drawn it. */
    fun <T : View> view(type: Class<T>): T {
        // Same depth-first walk as rootOf, but it matches by type with isInstance, so subclasses
        // of the type count.
        fun find(view: View): View? = if (type.isInstance(view)) view
            else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it)) }
        // Waits up to awaitMain's 5 s for the view to appear. If it is still absent after that,
        // the !! below throws.
        awaitMain { find(controller.get().window.decorView) != null }
        return type.cast(find(controller.get().window.decorView))!!
    }

    /** Types the text into the first text field, as the keyboard would. */
    fun type(text: String) {
        // The first node exposing SetText receives the whole string, which replaces the field's
        // content. A screen with no text field makes first throw.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        // destroy takes the activity through pause, stop and destroy, which disposes the
        // composition. The idle then runs the work those steps post.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
