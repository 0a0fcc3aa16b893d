/*
 * Drives the drawer's services and rewards screens against StubServer and checks the results in
 * the server's state, not only on screen. Each step taps a view and then asserts a waitUntil
 * condition on drawer.screen or on the shown texts, so the next tap never lands on a screen that
 * is still loading. L19 goes from catalogue to activation and back for two catalogues, then
 * deactivates from the services list. L20 first switches the active line in the server state, then
 * redeems a pending code twice and ends in the history.
 */
package com.zenmemex.selfcare

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zenmemex.selfcare.ui.base.services.BaseServicesFragment
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import stubs.M
import stubs.l
import stubs.m

/** The menu's screens' jobs: L19 services, L20 rewards (L21 and L23: FromStartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    @Before
    fun startServer() {
        // Every test gets its own server, and its address goes into selfcare.api.url before any
        // screen is built.
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L19 a service and a Cybee alert are activated from their catalogues and an active service deactivated`() {
        val drawer = openHome()
        // These are the add-ons of product 99100001. Each activation below must add its id here,
        // and the deactivation must remove ADD-ROAM-EU.
        val active = StubServer.state.l("products").map { it as M }.first { it["id"] == "99100001" }.l("activeAddons")
        // Each triple holds the catalogue card, the row to tap and the add-on id the server must
        // record, so both catalogues run the same steps.
        for ((catalogue, name, id) in listOf(Triple(R.id.services_all_services_card_view, "Extra 10GB", "ADD-DATA-10"),
                Triple(R.id.services_all_cybee_card_view, "News alerts", "CYB-NEWS"))) {
            // Menu entry 1 is opened again on every pass, so each catalogue is picked from a fresh
            // services screen.
            drawer.openMenu(1).view!!.findViewById<View>(catalogue).performClick()
            assertTrue(waitUntil { drawer.screen is BaseServicesFragment<*, *> && name in shown(drawer.screen) })
            drawer.screen.view!!.tapRow(name)
            assertTrue(waitUntil { drawer.screen is ActivateFragment && name in shown(drawer.screen) })
            drawer.screen.view!!.findViewById<Button>(R.id.template_activate_button).performClick()
            // This passes only once the server lists the id and the app has returned to a services
            // list.
            assertTrue(waitUntil { id in active && drawer.screen is BaseServicesFragment<*, *> })
        }

        // It waits for the row before tapping it, and it matches with startsWith because the row's
        // text may go on past the name.
        drawer.openMenu(1).view!!.also { assertTrue(waitUntil { texts(it).any { t -> t.startsWith("Roaming EU 5GB") } }) }.tapRow("Roaming EU 5GB")
        assertTrue(waitUntil { drawer.screen is DeactivateFragment && "Roaming EU 5GB" in shown(drawer.screen) })
        // The deactivation screen uses the same button id as the activation template.
        drawer.screen.view!!.findViewById<Button>(R.id.template_activate_button).performClick()
        assertTrue(waitUntil { "ADD-ROAM-EU" !in active })
    }

    @Test
    fun `L20 rewards show the points, a pending code is taken as a gift once and then shows in the history`() {
        // The active line is switched before openHome, so home opens on 96100002.
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        val drawer = openHome()
        val rewards = drawer.openMenu(2).view!!
        assertTrue(waitUntil { rewards.findViewById<TextView>(R.id.saved_points_text_view).text == "320" })
        val pending = rewards.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one pending code is expected for this line, and its row's redeem button is
        // tapped.
        assertTrue(waitUntil { pending.childCount == 1 })
        pending.getChildAt(0).findViewById<Button>(R.id.redeem_button).performClick()

        assertTrue(waitUntil { drawer.screen is RedeemFragment })
        val take = drawer.screen.view!!.findViewById<Button>(R.id.take_gift_button)
        take.performClick()
        assertTrue(drawer.showsMessage("Take your gift: Cinema ticket"))
        // The second tap uses the same code, so the server answers that it is used, which proves
        // the gift is taken only once.
        take.performClick()
        assertTrue(drawer.showsMessage("Code used"))

        drawer.openMenu(2).view!!.findViewById<View>(R.id.history_card_view).performClick()
        assertTrue(waitUntil { drawer.screen is HistoryFragment && "Cinema ticket" in shown(drawer.screen) })
    }
}
