/*
 * Runs the family owner's screen against StubServer. The server starts before each test and is
 * shut down after it. Home is opened by signing in, the owner entry is opened by position, and
 * each tap on a member's row or a dialog button is checked by polling the server's state until it
 * changes. The checks assume that the member taken first from the server's list is drawn as the
 * list's second child view.
 */
package com.zenmemex.selfcare

import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.ui.owner.OwnerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.M
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.m

/** L10 the red family plan, managed by its owner. */
@RunWith(RobolectricTestRunner::class)
class FamilyJobsTest {

    @Before
    fun startServer() {
        // StubServer.start() returns the base URL, which goes into the property before any screen
        // is built.
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L10 the owner renames a member, renews and limits its data and adds the plan's add-on`() {
        val family = StubServer.state.m("legacy").m("family").apply { this["owner"] = "99100001" }
        val member = family.l("members").first() as M
        val owner = openHome().openMenu(0)
        assertTrue(owner is OwnerFragment)
        val rows = owner.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // The member list arrives off the main thread, so the rows must be awaited first; until
        // then getChildAt(1) has no view.
        assertTrue(waitUntil { "Andreas" in shown(owner) })

        rows.getChildAt(1).findViewById<TextView>(R.id.edit_name_text_view).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply { inputEditText!!.setText("Andrew") }.getActionButton(DialogAction.POSITIVE).performClick()
        // Both sides are polled: the server must hold the new name and the list must have redrawn
        // with it.
        assertTrue(waitUntil { member["name"] == "Andrew" && "Andrew" in shown(owner) })

        rows.getChildAt(1).findViewById<Button>(R.id.renew_button).performClick()
        assertTrue(waitUntil { member.d("usedGB") == 0.0 })

        rows.getChildAt(1).findViewById<Button>(R.id.change_limit_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply { selectedIndex = 1 }.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitUntil { member.d("limitCode") == 2.0 })

        owner.view!!.findViewById<Button>(R.id.add_gb_button).performClick()
        assertTrue(waitUntil { family["hasAddon"] == true })
    }
}
