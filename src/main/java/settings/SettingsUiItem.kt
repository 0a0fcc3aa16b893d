/*
 * Models the fixed set of settings rows as a sealed class whose singleton subclasses each carry an
 * icon resource, a title resource, optional label text and a prebuilt navigation request. A caller
 * can render any row and start its navigation from the base-class fields alone. Each request is
 * built once when its object is first initialized and reused on every tap.
 */
package settings

import androidx.core.os.bundleOf
import Za.BillDestination
import Za.Dimens
import Za.StringResIds
import ui.composable.model.NavigationRequest
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import util.model.TextBuilder

/**
 * label is nullable so a row may omit secondary text, though every object here supplies one.
 */
sealed class SettingsUiItem(
    val iconRes: Int,
    val titleRes: Int,
    val label: TextBuilder?,
    val action: NavigationRequest,
) {
    /**
     * Plain rows pair one label resource with a destination id and default nav options, with no
     * arguments.
     */
    data object PersonalDetailsUiItem : SettingsUiItem(
        iconRes = Dimens.personalDetailsIcon,
        titleRes = StringResIds.personalDetailsTitle,
        label = TextBuilder.ResourceText(StringResIds.personalDetailsLabel),
        action = NavigationRequest(BillDestination.personalDetails, navOptions = NavigationHelper.navOptions()),
    )

    /**
     * This label passes a second string resource id as its parameter rather than plain text.
     */
    data object BillSettingsUiItem : SettingsUiItem(
        iconRes = Dimens.billSettingsIcon,
        titleRes = StringResIds.billSettingsTitle,
        label = TextBuilder.ResourceText(
            StringResIds.billSettingsLabel,
            params = arrayOf(StringResIds.billSettingsAdditionalLabel),
        ),
        action = NavigationRequest(BillDestination.billSettings, navOptions = NavigationHelper.navOptions()),
    )

    /**
     * The shared postLoginWeb destination is told which page to show only through the
     * postLoginWebType argument; the customer data and manage password rows reuse it with other
     * values.
     */
    data object PersonalDataCommunicationUiItem : SettingsUiItem(
        iconRes = Dimens.personalDataCommunicationIcon,
        titleRes = StringResIds.personalDataCommunicationTitle,
        label = TextBuilder.ResourceText(
            StringResIds.personalDataCommunicationLabel,
            params = arrayOf(StringResIds.personalDataCommunicationAdditionalLabel),
        ),
        action = NavigationRequest(
            destinationId = BillDestination.postLoginWeb,
            args = bundleOf("postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT),
            navOptions = NavigationHelper.navOptions(),
        ),
    )

    /**
     * Like the personal details row, this goes straight to its own destination with no arguments.
     */
    data object RemoveServicesUiItem : SettingsUiItem(
        iconRes = Dimens.removeServicesIcon,
        titleRes = StringResIds.removeServicesTitle,
        label = TextBuilder.ResourceText(StringResIds.removeServicesLabel),
        action = NavigationRequest(BillDestination.removeServices, navOptions = NavigationHelper.navOptions()),
    )

    data object CustomerDataUiItem : SettingsUiItem(
        iconRes = Dimens.customerDataIcon,
        titleRes = StringResIds.customerDataTitle,
        label = TextBuilder.ResourceText(StringResIds.customerDataLabel),
        action = NavigationRequest(
            destinationId = BillDestination.postLoginWeb,
            args = bundleOf("postLoginWebType" to PostLoginWebUiType.CUSTOMER_DATA),
            navOptions = NavigationHelper.navOptions(),
        ),
    )

    data object ManagePasswordUiItem : SettingsUiItem(
        iconRes = Dimens.managePasswordIcon,
        titleRes = StringResIds.managePasswordTitle,
        label = TextBuilder.ResourceText(StringResIds.managePasswordLabel),
        action = NavigationRequest(
            destinationId = BillDestination.postLoginWeb,
            args = bundleOf("postLoginWebType" to PostLoginWebUiType.MANAGE_PASSWORD),
            navOptions = NavigationHelper.navOptions(),
        ),
    )
}
