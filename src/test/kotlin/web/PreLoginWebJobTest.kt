package web

import Za.BillDestination
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import mapper.GenericPreLoginWebUiMapper
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M66: the pre-login web page's state through its view model: page result, reload, login and close links. */
@RunWith(RobolectricTestRunner::class)
class PreLoginWebJobTest {

    @Test
    fun `the page shows once loaded, an error code shows the error, and the login and close links are followed`() {
        val viewModel = GenericPreLoginWebViewModel(GenericPreLoginWebUiMapper(), SavedStateHandle())
        viewModel.updateUrl("http://localhost/register")
        val events = viewModel.uiState.value.onEvent

        events.onPageFinished(null)
        assertEquals(PreLoginWebUiState.DefaultState, viewModel.uiState.value.state)
        assertEquals(1f, viewModel.uiState.value.alpha)
        events.onPageFinished(-2)
        assertEquals(PreLoginWebUiState.ErrorState(-2), viewModel.uiState.value.state)
        events.onReload()
        assertEquals(PreLoginWebUiState.LoadingState, viewModel.uiState.value.state)

        events.onDeeplinkTriggered(Uri.parse("https://example.com/other"))
        assertEquals(null, viewModel.uiState.value.onNavigate)
        events.onDeeplinkTriggered(Uri.parse("mycytaapp://login?next=1"))
        val navigation = viewModel.uiState.value.onNavigate!!
        assertEquals(BillDestination.destination, navigation.destinationId)
        assertEquals(BillDestination.popUpTo, navigation.navOptions!!.popUpToId)
        events.initializeOnNavigate()
        assertEquals(null, viewModel.uiState.value.onNavigate)

        events.onDeeplinkTriggered(Uri.parse("exampleapp://close"))
        assertEquals(Unit, viewModel.uiState.value.shouldClose)
        assertEquals("http://localhost/register", viewModel.uiState.value.url)
    }
}
