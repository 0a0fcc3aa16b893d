package products

import androidx.lifecycle.SavedStateHandle
import app.data.DataLoader
import app.data.MapSaver
import app.datasource.DelegatingDataSource
import app.push.VeldetorRepository
import app.offers.composable.MyOffersScreen
import app.ui.status.Status
import auth.awaitMain
import banner.BannerMapper
import com.landevan.veldetor.VeldetorTestApplication
import inbox.SignedInVeldetor
import net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** M19: my offers, the banners of the "offers" area from the Veldetor stand-in, on its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class MyOffersJobTest {
    private val session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication)

    @After
    fun stop() = session.stop()

    @Test
    fun theOffersAreasBannersAreShown() {
        // as the DI component builds it: the banner center behind DataRepository
        val banners = DelegatingDataSource(VeldetorRepository(session.manager))
        val viewModel = MyOffersViewModel(DataLoader(banners), MapSaver(banners), BannerMapper(), SavedStateHandle())
        viewModel.bannersLiveData.observeForever {}
        viewModel.loadIfNeeded()
        awaitMain { viewModel.loading.value == false }
        assertEquals(Status.Success, viewModel.bannersLiveData.value)
        val offer = viewModel.bannersFlow.value.single()
        assertEquals("Roaming pass" to "See the offer", offer.header to offer.footer)
        // on its screen: the banner is shown, and the header's close leads back to the dashboard
        var closed = 0
        viewModel.actionFlow.observeForever { closed++ }
        val screen = inbox.Screen { MyOffersScreen(viewModel) }
        assertTrue("Roaming pass" in screen.texts())
        screen.click(RuntimeEnvironment.getApplication().getString(Za.StringResIds.close_content_description))
        screen.close()
        assertEquals(1, closed)
    }
}
