/*
 * Checks how InvoicingMapper turns a remote invoicing response and the enabled flag into a channel
 * setting. With code "200" and "POST" the result is a SelectedInvoicingChannel of the electronic
 * type. Lowercase "email" gives the toggle setting, a 500 gives no channel type, and "NO_CUSTOMER"
 * gives the NoneSetting singleton.
 */
package app.account.mapper

import app.sync.model.InvoicingChannelSetting
import app.sync.model.InvoicingChannelType
import app.sync.model.SelectedInvoicingChannel
import net.landevan.meltalix.data.settings.account.model.RemoteInvoicingResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class InvoicingMapperTest {
    private val mapper = InvoicingMapper(InvoicingChannelTypeMapper())

    @Test
    fun `a known channel is the selected one`() {
        val setting = mapper.map(RemoteInvoicingResponse("200", "POST"), enabled = false)
        assertTrue(setting is SelectedInvoicingChannel)
        assertEquals(InvoicingChannelType.ElectronicChannelType, setting.invoicingChannelType)
    }

    @Test
    fun `an unknown channel or code falls back to the toggle, no customer to none`() {
        // The match is on the exact string: lowercase "email" is not a known channel here.
        assertTrue(mapper.map(RemoteInvoicingResponse("200", "email"), true) is InvoicingChannelSetting.ToggleSetting)
        assertNull(mapper.map(RemoteInvoicingResponse("500", "EMAIL"), true).invoicingChannelType)
        assertSame(InvoicingChannelSetting.NoneSetting, mapper.map(RemoteInvoicingResponse("NO_CUSTOMER", null), true))
    }
}
