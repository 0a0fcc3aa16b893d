/*
 * Checks the two home screens after an e-mail sign-in through openHome: the postpaid line's home
 * by default, and the prepaid one when the server's active line is changed before sign-in. The
 * home fragment's class is read from the drawer's container, and each amount is awaited because it
 * arrives after the screen is built.
 */
package com.zenmemex.selfcare

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import stubs.m

/** L7 postpaid home, L8 prepaid home (L9 and L22: FromStartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun `L7 postpaid home shows the amount due, the plan's charges and usage`() {
        val drawer = openHome()
        // The drawer's container holds the home fragment once the drawer has been started.
        val home = drawer.supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!
        assertEquals(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment::class.java, home.javaClass)

        // The text is awaited until non-empty and then compared exactly, so a wrong amount fails
        // with the text actually shown.
        assertTrue(waitUntil { home.view!!.findViewById<TextView>(R.id.total_charges_text_view).text.isNotEmpty() })
        assertEquals("€24,99", home.view!!.findViewById<TextView>(R.id.total_charges_text_view).text)
        assertTrue("Roaming EU 5GB" in shown(home))
        assertTrue(waitUntil { drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text == "Red 20" })
    }

    @Test
    fun `L8 prepaid home shows the balance`() {
        // The active line is changed before sign-in, so the drawer opens the prepaid home.
        StubServer.state.m("legacy")["activeMobile"] = "96100002"
        val drawer = openHome()
        val home = drawer.supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!
        assertEquals(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment::class.java, home.javaClass)

        assertTrue(waitUntil { home.view!!.findViewById<TextView>(R.id.balance_text_view).text == "€4,50" })
    }
}
