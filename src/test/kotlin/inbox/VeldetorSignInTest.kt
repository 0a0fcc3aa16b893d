/*
 * Runs the app signed in against the stub server and checks that the dashboard's banner text and a
 * secure inbox message both appear, and that the fragment shown is the InboxFragment. The
 * library's static instance is cleared first so the app builds its own. The app is closed in
 * finally even when an await or an assertion fails.
 */
package inbox

import com.landevan.veldetor.Veldetor
import net.landevan.meltalix.ui.inbox.InboxFragment
import net.landevan.meltalix.ui.products.dashboard.ProductsDashboardDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import start.RunningApp
import start.RunningAppTest

/** S7 in the running app: the sign-in hands its token to Veldetor, so the secure inbox and the banners answer in the session that signed in. */
class VeldetorSignInTest : RunningAppTest() {

    // Signed in after the app started (Veldetor set up with no token), the dashboard shows the stand-in's discover banner, fetched
    // with the sign-in's token, and the inbox that the discover section's "My messages" opens lists the customer's secure messages
    @Test
    fun theSignInsTokenBringsTheBannersAndTheSecureInboxInTheSameSession() {
        // a fresh process: the library's instance of an earlier test (its server gone) is not the new app's
        Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RunningApp.signedIn()
        try {
            app.awaitText("Fiber at home")
            // Navigation goes through the generated direction rather than a tap. The awaited
            // message appears only once the inbox has loaded the customer's messages.
            app.navController.navigate(ProductsDashboardDirections.toProductsSecond())
            app.awaitText("Your bill is ready")
            assertTrue(app.fragment is InboxFragment)
        } finally {
            app.close()
        }
    }
}
