/*
 * Checks the contact picker from its permission states through to a tapped contact, with contacts
 * served by a ContentProvider registered under the contacts authority inside Robolectric. The view
 * model's state exposes onPermissionUpdate, which moves it between Denied and DefaultGranted; once
 * granted it reads the provider, filters numbers through PhoneNumberFilter over the products
 * repository and maps them with ContactDetailsMapper. The picker screen is then rendered over the
 * same state flow, so the tapped item can be compared with the one the state listed. The Products
 * instance is closed after the test.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package topup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import app.contactdetails.ContactDetailsMapper
import app.contacts.select.SelectContactState
import app.phone.PhoneNumberFilter
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.settings2.SettingsDelegate
import androidx.compose.runtime.collectAsState
import auth.awaitMain
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import products.Products

/** M51's contact picker: the device's contacts with a mobile number, read through the products repository. */
@RunWith(RobolectricTestRunner::class)
class ContactPickerTest {

    /** The device's address book: two contacts with numbers, one without. */
    class AddressBook : ContentProvider() {
        /**
         * Each triple is id, display name and number; a null number is reported as
         * HAS_PHONE_NUMBER 0.
         */
        private val people = listOf(Triple("1", "anna Georgiou", "+357 99 123 456"), Triple("2", "Bakery", "22 123 456"), Triple("3", "Costas", null))
        override fun onCreate() = true
        /**
         * The contacts URI returns every person; any other URI is answered as the phone query,
         * matching the contact id in args[0], so that query must pass the id as its first
         * selection argument or args!! throws.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            if (uri == Contacts.CONTENT_URI) MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER)).apply {
                people.forEach { addRow(arrayOf(it.first, it.second, if (it.third == null) 0 else 1)) }
            } else MatrixCursor(arrayOf(Phone.NUMBER)).apply { people.filter { it.first == args!![0] }.forEach { addRow(arrayOf(it.third)) } }
        /**
         * Type lookups and writes are never exercised and return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun m51ThePickerListsTheContactsMobileNumbersOnceReadingThemIsAllowed() {
        // Registered before the view model is built, so every contacts read goes to AddressBook.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // HasPermissionUseCase and SetPermissionUseCase share this delegate, so a request recorded
        // by one is read back by the other.
        val local = SettingsDelegate(products.settings)
        val viewModel = SelectContactViewModel(PhoneNumberFilter(products.repository), ContactDetailsMapper(),
            HasPermissionUseCase(local), SetPermissionUseCase(local))

        viewModel.state.value.onPermissionUpdate(PermissionStatus.Denied(shouldShowRationale = false))
        val denied = viewModel.state.value as SelectContactState.Denied
        // On a first denial nothing has been recorded yet, so the flag is false.
        assertEquals(false, denied.hasAlreadyRequestedPermission)
        denied.onEvent.updatePermissionRequested()
        // The same denial after updatePermissionRequested reads the recorded request and reports
        // true.
        denied.onPermissionUpdate(PermissionStatus.Denied(shouldShowRationale = false))
        assertEquals(true, (viewModel.state.value as SelectContactState.Denied).hasAlreadyRequestedPermission)

        viewModel.state.value.onPermissionUpdate(PermissionStatus.Granted)
        // The granted state appears only after the contacts are read, so awaitMain waits for
        // DefaultGranted instead of reading the state at once.
        awaitMain { viewModel.state.value is SelectContactState.DefaultGranted }
        // single() asserts exactly one contact survives the filter out of the two with numbers.
        val contact = (viewModel.state.value as SelectContactState.DefaultGranted).contacts.single()
        // Worked example: "+357 99 123 456" comes out as "+35799123456" with spaces removed, the
        // initials are "AG" from the two name words, and the start letter is "A" though the name
        // begins in lower case.
        assertEquals(listOf("anna Georgiou", "+35799123456", "AG", "A"), listOf(contact.name, contact.phoneNumber, contact.initial, contact.startLetter))

        // the picker's screen lists the contact, and a tap hands it on (after the keyboard's 600 ms)
        org.robolectric.Shadows.shadowOf(products.context as android.app.Application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // Set by the screen's selection callback; null until the tap is handed on.
        var picked: app.contacts.select.SelectContactUiItem? = null
        val screen = inbox.Screen {
            selectcontact2.SelectContactScreen(util.model.TextBuilder.ResourceText(Za.StringResIds.topUpNumberTitle),
                viewModel.state.collectAsState(), { picked = it }, {}, {})
        }
        // finally closes the screen even if the click or the wait fails.
        try { screen.click("anna Georgiou"); inbox.awaitMain { picked != null } } finally { screen.close() }
        // Equality with the state's item shows the callback receives the listed contact unchanged.
        assertEquals(contact, picked)
    }
}
