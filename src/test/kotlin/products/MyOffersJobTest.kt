package products

import androidx.lifecycle.SavedStateHandle
import app.data.DataLoader
import app.data.MapSaver
import app.datasource.DelegatingDataSource
import app.push.VeldetorRepository
import app.ui.status.Status
import auth.awaitMain
import banner.BannerMapper
import com.landevan.veldetor.VeldetorTestApplication
import inbox.SignedInVeldetor
import net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** M19: my offers, the banners of the "offers" area from the Veldetor stand-in. */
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
    }
}
