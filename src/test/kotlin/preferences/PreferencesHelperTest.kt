/*
 * Checks that PreferencesHelper keeps its settings in the shared preferences it is given. It
 * writes through one helper and reads through a second helper over the same preferences file. It
 * also checks that a device-product list saved in the older short-key form is still read, and
 * survives when a new product is added.
 */
package preferences

import android.content.Context
import app.subscription2.SubscriptionStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permission.Permission
import settings.LocalSettingsDataSource

@RunWith(RobolectricTestRunner::class)
class PreferencesHelperTest {

    /**
     * Robolectric gives each test a fresh application, so this preferences file starts empty.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val settings: LocalSettingsDataSource = PreferencesHelper(preferences, SubscriptionStore(), moshi)

    @Test
    fun `settings survive a new helper over the same preferences`() {
        // Defaults before any write are an empty language, a contact-permission count of 1 and
        // what's new not shown.
        assertEquals("", settings.language)
        assertEquals(1, settings.askContactPermissionCount)
        assertFalse(settings.isWhatsNewShown)

        settings.setLanguage("el")
        settings.setPermission(Permission.ReadContact, true)
        settings.setAskContactPermissionCount(3)
        settings.markWhatsNewSeen()
        settings.addThisDeviceProduct("35799000001")

        // Reading through a second helper shows that the values were written to the preferences,
        // not only held by the first helper.
        val reopened: LocalSettingsDataSource = PreferencesHelper(preferences, SubscriptionStore(), moshi)
        assertEquals("el", reopened.language)
        assertTrue(reopened.hasPermission(Permission.ReadContact))
        assertFalse(reopened.hasPermission(Permission.WriteExternalStorage))
        assertEquals(3, reopened.askContactPermissionCount)
        assertTrue(reopened.isWhatsNewShown)
        assertTrue(reopened.containsThisDeviceProduct("35799000001"))
        assertFalse(reopened.containsThisDeviceProduct("35799000002"))
    }

    @Test
    fun `products stored in the older short-key form are still found and kept`() {
        // commit writes synchronously, so the old-form list is in place before the helper's first
        // read.
        preferences.edit().putString("PREFS_NAME_THIS_DEVICE_STATUS", """[{"a":"35799000001"}]""").commit()

        assertTrue(settings.containsThisDeviceProduct("35799000001"))
        settings.addThisDeviceProduct("35799000002")
        assertTrue(settings.containsThisDeviceProduct("35799000001"))
        assertTrue(settings.containsThisDeviceProduct("35799000002"))
    }
}
