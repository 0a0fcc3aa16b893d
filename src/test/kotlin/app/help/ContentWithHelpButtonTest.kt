/*
 * Hosts ContentWithHelpButton inside BaseDialogScreen in a Robolectric ComponentActivity, then
 * walks the Compose semantics tree. It checks that the help node carries the support description
 * resource, that the wrapped content's text is shown, and that invoking the node's click action
 * calls onSupportClick exactly once. The main looper is idled after each step that posts work:
 * composition, the click and teardown.
 */
package app.help

import Za.StringResIds
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui.fragment.BaseDialogScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The help button over a dialog screen: its description is the app's string resource, its icon the
 * app's drawable, its padding the theme's spacing; a tap reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class ContentWithHelpButtonTest {

    @Test
    fun `the help button shows the resource description and reports a tap`() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Registers the activity with the shadow package manager so Robolectric can build and
        // start it.
        shadowOf(app.packageManager).addActivityIfNotPresent(
            android.content.ComponentName(app, ComponentActivity::class.java)
        )
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var taps = 0
        controller.get().setContent {
            BaseDialogScreen {
                ContentWithHelpButton(onSupportClick = { taps++ }) {
                    Text(stringResource(StringResIds.loadingText))
                }
            }
        }
        // Runs the pending composition, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(controller.get().window.decorView) as ViewRootForTest
        val nodes = allNodes(root.semanticsOwner.rootSemanticsNode)
        val expected = app.getString(StringResIds.supportButtonDescription)
        // single fails if no node, or more than one node, carries the description.
        val help = nodes.single { expected in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // Also pins the resource's English value.
        assertEquals("Support button description", expected)
        val loading = app.getString(StringResIds.loadingText)
        assertTrue(nodes.any { loading in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } })

        // Invokes the semantics OnClick action directly instead of simulating a touch.
        help.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)

        // Destroys the activity and drains what that posts, so nothing is left queued for the next
        // test.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first view whose class is named AndroidComposeView, or
     * null.
     */
    private fun rootOf(view: View): View? =
        if (view.javaClass.simpleName == "AndroidComposeView") view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { i ->
            rootOf((view as ViewGroup).getChildAt(i))
        }

    /**
     * Flattens the tree in pre-order: a node, then each child's subtree.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
