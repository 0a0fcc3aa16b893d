/*
 * Checks two response mappers. DashboardInfoMapper turns a "200" answer into a Loaded state, with
 * the seconds string converted to milliseconds and the payment type, dashboard type and flags
 * carried over; any other code gives Unavailable. UnidentifiedProductsMapper wraps a "200"
 * answer's flag and list in Success and maps a null response to Error.
 */
package app.products.mapping

import app.mapper.PaymentTypeMapper
import app.model.ContactState
import dashboard.state.DashboardType
import dashboard.state.DashboardUiState
import net.landevan.meltalix.data.products.identification.unidentified.model.RemoteUnidentifiedProductsResponse
import net.landevan.meltalix.data.products.info.RemoteDashboardInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import services.unidentified.UnidentifiedResult

@RunWith(RobolectricTestRunner::class)
class DashboardInfoMapperTest {
    private val mapper = DashboardInfoMapper(PaymentTypeMapper())

    @Test
    fun `dashboard info of a prepaid line is loaded with its time in millis, other codes are unavailable`() {
        // "1700000000" is expected back as 1_700_000_000_000, so the string is read as seconds and
        // multiplied by 1000. "prepaid" maps to ContactState.Loaded.
        val state = mapper.map(RemoteDashboardInfoResponse("200", "Business", "1700000000", "prepaid", 99123456L, true, null))
        val item = (state as DashboardUiState.Loaded).dashboardInfoItem
        assertEquals(1_700_000_000_000L, item.lastUpdatedMillis)
        assertSame(ContactState.Loaded, item.paymentType)
        assertSame(DashboardType.Business, item.dashboardType)
        assertTrue(item.hasBill)
        assertFalse(item.showOtpNumberDialog)
        // Any other code yields the Unavailable singleton, even with every other field null.
        assertSame(DashboardUiState.Unavailable, mapper.map(RemoteDashboardInfoResponse("NOT_FOUND", null, null, null, null, null, null)))
    }

    @Test
    fun `unidentified products keep the unchecked flag and the list, a failed call is an error`() {
        val result = UnidentifiedProductsMapper().map(RemoteUnidentifiedProductsResponse("200", true, listOf("99000001")))
        val value = (result as UnidentifiedResult.Success).value
        assertTrue(value.hasUnidentifiedServices)
        assertEquals(listOf("99000001"), value.unidentifiedServices)
        // A null response, meaning no answer, maps to the Error singleton.
        assertSame(UnidentifiedResult.Error, UnidentifiedProductsMapper().map(null))
    }
}
