/*
 * Drives the app running under Robolectric from outside, as a user would. Every step finds views
 * through windows, which reads the platform's window list by reflection and flattens each attached
 * root, top window first. The Compose steps then walk the unmerged semantics tree of each
 * ViewRootForTest and invoke its actions directly instead of sending touches. Each step ends with
 * idle, so the next step sees a settled screen.
 */
package billing

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.RunningApp
import stubs.Backend
import stubs.StubServer
import java.time.Duration

// Steps of the running app's bill and top-up jobs that RunningApp's taps do not cover: the card gateway's page and the
// PIN cells, whose hidden field a user types into from the keyboard.

/** Frames only as the clock moves: the loaders' endless animations would otherwise keep the main looper from idling. */
internal fun framesWithTheClock() {
    ShadowChoreographer.setPaused(true)
    // With a 16 ms frame delay, idle(500) moves the clock on by about 31 frames (500 / 16 =
    // 31.25).
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

private fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    // The WindowManagerGlobal singleton and its mViews list are not public API, so both are
    // reached through reflection.
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    // Depth-first, with each parent before its children, so later tree positions come later in the
    // list.
    fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
    // Only attached roots count. Reversing puts the most recently added window, the one on top,
    // first, and that is the order the steps below depend on.
    return views.filterIsInstance<View>().filter { it.isAttachedToWindow }.reversed().flatMap(::all)
}

/** Runs the app until the card gateway's page shows. */
internal fun RunningApp.awaitTheGateway() = await { windows().any { it is WebView } }

/**
 * The card gateway's page as the user leaves it once the card is charged: the stand-in's gateway marks the payment
 * (the last one made) paid, then the page follows its return link.
 */
internal fun RunningApp.payAtTheGateway(status: String = "SUCCESS") {
    awaitTheGateway()
    // Only a SUCCESS return marks the stub's latest payment paid; any other status leaves the stub
    // unchanged.
    if (status == "SUCCESS") StubServer.markPaid(Backend.lastPaymentId())
    // The first WebView in window order, which is the page in the top window.
    val page = windows().filterIsInstance<WebView>().first()
    // Calling the page's WebViewClient with the return link runs the app's own return handling,
    // just as the gateway's redirect would.
    shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "exampleapp://payment?status=$status")
    idle(500)
}

/** Taps the last clickable that holds the text (or description) in the top window: where a screen shows it twice, the later one. */
internal fun RunningApp.tapLast(text: String) {
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    val roots = windows().filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
    // first picks the topmost window that has a match, and last picks the final match in its tree
    // order. first throws NoSuchElementException if no window shows the text.
    var node: SemanticsNode? = roots.map { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { text in it.texts() } }.first { it.isNotEmpty() }.last()
    // Text usually sits inside the clickable, so the walk goes up from the matched node to the
    // nearest ancestor that has a click action.
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    // The !! fails when no ancestor is clickable.
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    idle(300)
}

/** Scrolls the top window's lists down by [px], as a user's swipe up does (what a lazy list has not composed shows then). */
internal fun RunningApp.scrollDown(px: Float = 1500f) {
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    val roots = windows().filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
    // Only the topmost window that has scrollable nodes is used, but every scrollable node in it
    // gets the same offset.
    roots.map { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.ScrollBy in it.config } }.first { it.isNotEmpty() }
        .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, px) }
    idle(500)
}

/** Types [digits] into the PIN cells described by [description] (in place of what they hold), as a user taps them and types on the keyboard. */
internal fun RunningApp.typePin(description: String, digits: String) {
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    val cells = windows().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(description) } }
    // Tapping its first clickable descendant focuses the hidden field that takes the keyboard
    // input.
    nodes(cells).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    idle(300)
    // The focused view is looked up only after the tap has settled; the key events go to it.
    val keyboard = windows().first { it.isFocused }
    // what the cells hold is deleted first, as a user does to type another PIN
    (List(10) { KeyEvent.KEYCODE_DEL } + digits.map { KeyEvent.KEYCODE_0 + (it - '0') }).forEach { code ->
        keyboard.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        keyboard.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }
    idle(500)
}

/**
 * The text a node draws where its semantics read out a description in its place (the outstanding bills' total due,
 * whose description is "Amount due description"): its text element's, on the node's layout.
 */
internal fun RunningApp.drawnText(description: String): String? {
    // Lets pending layout and state settle before the tree is read.
    idle(100)
    // first throws when no node carries the description.
    val node = roots().flatMap(::nodes).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    // Reads a non-public field named text, by reflection, from the first modifier element that has
    // one, because the semantics expose only the description. It returns null when no element has
    // such a field.
    return node.layoutInfo.getModifierInfo().map { it.modifier }.firstNotNullOfOrNull { element ->
        element.javaClass.declaredFields.firstOrNull { it.name == "text" }?.apply { isAccessible = true }?.get(element)?.toString()
    }
}
