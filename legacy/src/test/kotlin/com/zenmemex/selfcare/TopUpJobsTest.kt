/*
 * Drives the prepaid and postpaid top-up screens through the drawer against StubServer. It checks
 * both the message shown and the server's stored state: balances, dependants and the monthly
 * limit. A test may change StubServer.state before openHome, to pick the active line or add
 * history. After each tap it waits on drawer.screen before touching the next screen's views.
 * balance finds a number among the subscribers first, then among the products, so it reads prepaid
 * and postpaid lines alike.
 */
package com.zenmemex.selfcare

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.mapOf2
import stubs.m
import stubs.s

/** Top-ups: L11/L12 prepaid vouchers, L13–L18 the postpaid top-up manager and its tabs. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobsTest {

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    private fun balance(number: String): Double {
        // A number that is neither a subscriber nor a product makes first throw
        // NoSuchElementException.
        val line = (StubServer.state.m("subscribers")[number] ?: (StubServer.state.l("products").map { it as MutableMap<String, Any?> }.first { it.s("id") == number }))
        return (line as MutableMap<String, Any?>).m("balance").d("value")
    }

    @Test
    fun `L11 a voucher tops up the prepaid line, once`() {
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        val drawer = openHome()
        val topUp = drawer.openMenu(0).view!!
        topUp.findViewById<EditText>(R.id.voucher_code_edit_text).setText("4000123456789012")
        topUp.findViewById<Button>(R.id.top_up_button).performClick()

        // Amounts show with a comma decimal, as in €20,00.
        assertTrue(drawer.showsMessage("96100002 topped up with €20,00"))
        // The balance is read back from the server, so this checks the top-up itself, not just the
        // message.
        assertEquals(24.5, balance("96100002"), 0.001)
        // The code is still in the field, so the second tap sends it again and must be refused.
        topUp.findViewById<Button>(R.id.top_up_button).performClick()
        assertTrue(drawer.showsMessage("Code used"))
    }

    @Test
    fun `L12 a voucher tops up another prepaid number`() {
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        val drawer = openHome()
        drawer.openMenu(0).view!!.run {
            findViewById<EditText>(R.id.voucher_code_edit_text).setText("4000987654321098")
            findViewById<Button>(R.id.top_up_another_button).performClick()
        }
        // This waits for the screen that takes the other number before filling in its fields.
        assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment })
        drawer.screen.view!!.run {
            findViewById<EditText>(R.id.mobile_number_edit_text).setText("96200003")
            // Both number fields get the same value, since the screen takes a number and its
            // confirmation.
            findViewById<EditText>(R.id.validate_mobile_number_edit_text).setText("96200003")
            findViewById<Button>(R.id.top_up_button).performClick()
        }

        assertTrue(drawer.showsMessage("96200003 topped up with €5,00"))
        // 96200003 ends at 7.0, 22.0 and 12.0 after €5, €20 and €10 in L12, L14 and L15. So every
        // test sees it start at 2.0.
        assertEquals(7.0, balance("96200003"), 0.001)
    }

    @Test
    fun `L13 L14 the postpaid top-up manager tops up a dependant with a voucher`() {
        val drawer = openHome()
        val manager = drawer.openMenu(0)
        // Tab 0 of the manager holds the buttons that open the two ways of sending credit.
        manager.tab(0).view!!.findViewById<Button>(R.id.top_up_button).performClick()
        assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment })
        drawer.screen.view!!.run {
            findViewById<EditText>(R.id.voucher_code_edit_text).setText("4000123456789012")
            findViewById<EditText>(R.id.mobile_number_edit_text).setText("96200003")
            findViewById<EditText>(R.id.validate_mobile_number_edit_text).setText("96200003")
            findViewById<Button>(R.id.top_up_button).performClick()
        }

        assertTrue(drawer.showsMessage("96200003 topped up with €20,00"))
        assertEquals(22.0, balance("96200003"), 0.001)
    }

    @Test
    fun `L15 credit sent to a dependant is charged to the bill`() {
        val drawer = openHome()
        val tab = drawer.openMenu(0).tab(0).view!!
        val screen = synchronized(StubServer) { // the stand-in held: a tap on top-up before the amounts load does nothing
            tab.findViewById<TextView>(R.id.another_method_button).performClick()
            assertTrue(waitUntil { drawer.screen is com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment })
            drawer.screen.view!!.apply { findViewById<Button>(R.id.top_up_button).performClick() }
        }
        // Once the lock is released the amounts can load, and the test waits for both entries.
        val amounts = screen.findViewById<android.widget.Spinner>(R.id.amount_spinner)
        assertTrue(waitUntil { amounts.adapter?.count == 2 })
        // Index 1 picks the second amount, which the message below shows as €10.
        amounts.setSelection(1)
        screen.findViewById<AutoCompleteTextView>(R.id.account_edit_text).setText("96200003")
        screen.findViewById<Button>(R.id.top_up_button).performClick()

        assertTrue(drawer.showsMessage("€10 sent to 96200003"))
        assertEquals(12.0, balance("96200003"), 0.001)
    }

    @Test
    fun `L16 a dependant is added`() {
        val drawer = openHome()
        val tab = drawer.openMenu(0).tab(1)
        val list = tab.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // One dependant is listed before the add, and two are expected right after the
        // confirmation message.
        assertTrue(waitUntil { list.adapter?.itemCount == 1 })

        tab.view!!.findViewById<TextView>(R.id.add_dependent_button).performClick()
        // This takes the most recently shown MaterialDialog, the one the add button just opened.
        val add = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        add.customView!!.findViewById<EditText>(R.id.soeasyNameTextView).setText("Eleni")
        add.customView!!.findViewById<EditText>(R.id.soeasyNumberTextView).setText("96200004")
        add.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(drawer.showsMessage("Eleni (96200004) added"))
        assertEquals(2, list.adapter!!.itemCount)
        // The name must also be stored on the server under the new number.
        assertEquals("Eleni", StubServer.state.l("dependants").map { it as MutableMap<String, Any?> }.first { it.s("id") == "96200004" }["name"])
    }

    @Test
    fun `L17 the top-up history lists the transfers of the chosen dates`() {
        // The timestamp is the current time in Unix seconds, as a string, so the entry falls on
        // today's date.
        StubServer.state.l("topUpHistory").add(mapOf2("type" to "moneyTransfer", "amount" to 5.0, "sender" to "99100001", "receiver" to "96200003",
            "timestamp" to (System.currentTimeMillis() / 1000).toString()))
        val drawer = openHome()
        val tab = drawer.openMenu(0).tab(2)
        tab.view!!.findViewById<TextView>(R.id.search_button).performClick()
        val list = tab.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // If the check fails, the message lists the tab's visible texts.
        assertTrue("shown: ${texts(tab.view!!)}", waitUntil { list.adapter?.itemCount == 1 })
        assertTrue("96200003" in texts(list))
    }

    @Test
    fun `L18 the monthly top-up limit is read and set`() {
        val drawer = openHome()
        val tab = drawer.openMenu(0).tab(3)
        val limit = tab.view!!.findViewById<EditText>(R.id.limit_edit_text)
        // The limit starts at 50 from the server, and the test waits for it before editing.
        assertTrue(waitUntil { limit.text.toString() == "50" })
        limit.setText("80")
        tab.view!!.findViewById<TextView>(R.id.save_button).performClick()

        assertTrue(drawer.showsMessage("Monthly limit set to €80"))
        // The stored value is compared as a Long, whatever numeric type the state holds.
        assertEquals(80L, (StubServer.state.m("legacy")["spendingLimit"] as Number).toLong())
    }
}
