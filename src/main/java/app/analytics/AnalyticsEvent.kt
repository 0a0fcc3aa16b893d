/*
 * Defines a closed set of analytics events. Each event pairs a fixed event name with a
 * string-to-string parameter map, and callers read both through the name and params properties.
 * Subclasses pass both values to the base constructor, so nothing is computed after construction
 * except in the wrapper that merges extra parameters onto an existing event. Several subclasses
 * share one event name and differ only in their parameters, so whatever consumes these events must
 * read params along with name to tell them apart. Events that carry a Boolean or an error code
 * turn it into a string parameter value.
 */
package app.analytics

/**
 * The default params is a fresh empty HashMap for each instance, so an event built with only a
 * name reports no parameters. Because params is typed as Map, holders of an AnalyticsEvent cannot
 * add entries through this property.
 */
sealed class AnalyticsEvent(val name: String, val params: Map<String, String> = HashMap()) {


    companion object

    /** An event with further parameters, under the event's own name. */
    class WithParameters(event: AnalyticsEvent, parameters: Map<String, String>) :
        AnalyticsEvent(event.name, event.params + parameters)


    /**
     * The parameter key and value are sent exactly as written, so editing either changes what is
     * recorded for every login event.
     */
    class Login : AnalyticsEvent("login", hashMapOf("methoduser_id" to "Email"))
    /**
     * Plain classes like this one use reference equality, so two separately constructed
     * RegisterButtonClicked instances are not equal. To check which event was sent, compare name
     * and params rather than the instances.
     */
    class RegisterButtonClicked : AnalyticsEvent("register_button_clicked")
    class LetsGetStarted : AnalyticsEvent("lets_get_started")
    /**
     * RegisterForPersonal and RegisterForBusiness send the same event name, and only the user_type
     * value, Personal or Business, tells them apart.
     */
    class RegisterForPersonal :
        AnalyticsEvent("register_for_button_clicked", hashMapOf("user_type" to "Personal"))

    class RegisterForBusiness :
        AnalyticsEvent("register_for_button_clicked", hashMapOf("user_type" to "Business"))

    /**
     * As a data object this event is one shared instance with a generated toString of its simple
     * name. Unlike the class-based events around it, equality and identity checks against it hold
     * across call sites.
     */
    data object ZalvoZaSimTypeBuySoeasy : AnalyticsEvent("onlineshop_buy_soeasyesim")

    class AddMobileNumber : AnalyticsEvent("add_mobile_number")
    class AddPaymentMethod : AnalyticsEvent("add_payment_method")
    class BillPaidSuccess : AnalyticsEvent("bill_paid_success")
    class BillPayButtonClicked : AnalyticsEvent("bill_payButton_clicked")
    class BillAlriTiaOtpSubmitted : AnalyticsEvent("bill_alriTiaOTP_submitted")
    class BillAlriTiaPinSubmitted : AnalyticsEvent("bill_alriTiaPIN_submitted")
    class BillViewBillDetailsClicked : AnalyticsEvent("bill_viewBillDetails_clicked")
    class BillDownloadAndShareClicked : AnalyticsEvent("bill_downloadAndShare_clicked")
    class BillViewAlriTiaClicked : AnalyticsEvent("bill_viewAlriTia_clicked")
    class EsimChangeToEsim : AnalyticsEvent("esim_changetoesim")
    /**
     * compatible.toString() yields "true" or "false", so the Boolean reaches the parameter map as
     * text. The other OtherDevice events below, in both the transfer and the soeasy groups, use
     * the same conversion and the same key.
     */
    class EsimActivateOtherDevice(compatible: Boolean) : AnalyticsEvent(
        "esim_activate_otherdevice",
        hashMapOf("compatible" to compatible.toString())
    )

    class EsimActivateThisDevice : AnalyticsEvent("esim_activate_thisdevice")
    /**
     * The error code is stored under error_code as given, with no trimming or validation in this
     * class.
     */
    class EsimActivateError(errorCode: String) :
        AnalyticsEvent("esim_activate_error", hashMapOf("error_code" to errorCode))

    class EsimActivated : AnalyticsEvent("esim_activated")
    class EsimTransfer : AnalyticsEvent("esim_transfer")
    class EsimTransferOtherDevice(compatible: Boolean) : AnalyticsEvent(
        "esim_transfer_otherdevice",
        hashMapOf("compatible" to compatible.toString())
    )

    class EsimTransferThisDevice : AnalyticsEvent("esim_transfer_thisdevice")
    class EsimTransferError(errorCode: String) :
        AnalyticsEvent("esim_transfer_error", hashMapOf("error_code" to errorCode))

    class EsimTransferred : AnalyticsEvent("esim_transferred")

    /**
     * The soeasy group mirrors the esim events above, adding a soeasy_ prefix to each name and
     * keeping the same parameter keys. A change to one group's names or keys does not carry over
     * to the other.
     */
    class SoeasyEsimChangeToEsim : AnalyticsEvent("soeasy_esim_changetoesim")
    class SoeasyEsimActivateOtherDevice(compatible: Boolean) : AnalyticsEvent(
        "soeasy_esim_activate_otherdevice",
        hashMapOf("compatible" to compatible.toString())
    )

    class SoeasyEsimActivateThisDevice : AnalyticsEvent("soeasy_esim_activate_thisdevice")
    class SoeasyEsimActivateError(errorCode: String) :
        AnalyticsEvent("soeasy_esim_activate_error", hashMapOf("error_code" to errorCode))

    class SoeasyEsimActivated : AnalyticsEvent("soeasy_esim_activated")
    class SoeasyEsimTransfer : AnalyticsEvent("soeasy_esim_transfer")
    class SoeasyEsimTransferOtherDevice(compatible: Boolean) : AnalyticsEvent(
        "soeasy_esim_transfer_otherdevice",
        hashMapOf("compatible" to compatible.toString())
    )

    class SoeasyEsimTransferThisDevice : AnalyticsEvent("soeasy_esim_transfer_thisdevice")
    class SoeasyEsimTransferError(errorCode: String) :
        AnalyticsEvent("soeasy_esim_transfer_error", hashMapOf("error_code" to errorCode))

    class SoeasyEsimTransferred : AnalyticsEvent("soeasy_esim_transferred")
    class CubeManage : AnalyticsEvent("cube_manage")
    class CubeManageUpgrade : AnalyticsEvent("cube_manage_upgrade")
    class CubeManageAddServiceOrDevice : AnalyticsEvent("cube_manage_addserviceordevice")

    class HelpAndSupportButtonClicked : AnalyticsEvent("helpAndSupport_button_clicked")
    /**
     * The six help-and-support events share the name helpAndSupport_cta and differ only in the cta
     * value. That value is display text with spaces and capitals, such as "Send us" or "How to
     * videos", so consumers must match it exactly.
     */
    class HelpAndSupportSendUs :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "Send us"))

    class HelpAndSupportCallUs :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "Call us"))

    class HelpAndSupportFaqs :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "FAQs"))

    class HelpAndSupportLiveChat :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "Live chat"))

    class HelpAndSupportContactUs :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "Contact us"))

    class HelpAndSupportHowToVideos :
        AnalyticsEvent("helpAndSupport_cta", hashMapOf("cta" to "How to videos"))

    class DashboardAutotopup : AnalyticsEvent("dashboard_autotopup")
    class ServicesTileClicked : AnalyticsEvent("services_tile_clicked")
    class TopupSetAutotopup : AnalyticsEvent("topup_setautotopup")
    class DashSoeasyRewardsClicked : AnalyticsEvent("dash_soeasyRewards_clicked")
    class DashPanicButtonClicked : AnalyticsEvent("dash_panicButton_clicked")
    /**
     * The three my-phone events share dash_myPhone_clicked and are split by tile_name: Internet,
     * Calls or SMS.
     */
    class DashMyPhoneInternet :
        AnalyticsEvent("dash_myPhone_clicked", hashMapOf("tile_name" to "Internet"))

    class DashMyPhoneCalls :
        AnalyticsEvent("dash_myPhone_clicked", hashMapOf("tile_name" to "Calls"))

    class DashMyPhoneSms :
        AnalyticsEvent("dash_myPhone_clicked", hashMapOf("tile_name" to "SMS"))


    class DashMyProductsClicked : AnalyticsEvent("dash_myProducts_clicked")
    class DashMyOffersClicked : AnalyticsEvent("dash_myOffers_clicked")
    class DashRoamingButtonClicked : AnalyticsEvent("dash_roamingButton_clicked")
    class DashAccountClicked : AnalyticsEvent("dash_account_clicked")
    class DashRewardsClicked : AnalyticsEvent("dash_Rewards_clicked")
    class DashNextBillClicked : AnalyticsEvent("dash_nextBill_clicked")
    class DashTopupClicked : AnalyticsEvent("dash_topup_clicked")
    class DashEditTilesClicked : AnalyticsEvent("dash_editTiles_clicked")
    class DashChangePlanClicked : AnalyticsEvent("dash_changePlan_clicked")
    class DiscoverBuyNowClicked : AnalyticsEvent("discover_buyNow_clicked")
    class NetworkCheckFiberAvailClicked : AnalyticsEvent("network_checkFiberAvail_clicked")
    class ServiceAutotopup : AnalyticsEvent("service_autotopup")
    class SetAutotopupSuccess : AnalyticsEvent("setautotopup_success")
    class SetAutotopupConfirmed : AnalyticsEvent("setautotopup_confirmed")
    class SwitchDashboard : AnalyticsEvent("switch_dashboard")
    class AutotopupDelete : AnalyticsEvent("autotopup_delete")
    /**
     * All four top-up-now events share topup_now_clicked. The code variant sets only topup_type,
     * while the three digital variants add topup_for with Amount, Combo or Other. Consumers may
     * therefore see either a one-entry or a two-entry map under the same name.
     */
    class TopupNowTopupCode :
        AnalyticsEvent("topup_now_clicked", hashMapOf("topup_type" to "Top-up code"))

    class TopupNowDigitalAmount : AnalyticsEvent(
        "topup_now_clicked",
        hashMapOf("topup_type" to "Digital top-up", "topup_for" to "Amount")
    )

    class TopupNowDigitalCombo : AnalyticsEvent(
        "topup_now_clicked",
        hashMapOf("topup_type" to "Digital top-up", "topup_for" to "Combo")
    )

    class TopupNowDigitalOther : AnalyticsEvent(
        "topup_now_clicked",
        hashMapOf("topup_type" to "Digital top-up", "topup_for" to "Other")
    )

    class ServiceRenewSubmitted : AnalyticsEvent("service_renew_submitted")
    class RequestMoreData : AnalyticsEvent("request_more_data")
    class RemoveLimitClicked : AnalyticsEvent("remove_limit_clicked")
    class AddonOrder : AnalyticsEvent("addon_order")
    class AddonScreen : AnalyticsEvent("addon_screen")
    class ServiceAddMembers : AnalyticsEvent("service_addmembers")


    class ReviewApp : AnalyticsEvent("review_app")
    class ReviewAppAskMeLater : AnalyticsEvent("review_app_askmelater")
    class ReviewAppPositive : AnalyticsEvent("review_app_positive")
    class ReviewAppNegative : AnalyticsEvent("review_app_negative")
    /**
     * The reason text is passed through unchanged as the reason parameter, so each distinct reason
     * string is recorded as its own value.
     */
    class ReviewAppAwardPoint(awardPointReason: String) : AnalyticsEvent(
        "review_app_awardpoint",
        hashMapOf("reason" to awardPointReason)
    )

    class TvAppAddDevice : AnalyticsEvent("tvapp_adddevice")

    /**
     * The sign-in-method events are parameterless data objects. Their event names use a
     * biometrics_ prefix that does not follow the type names, so searching recorded data by type
     * name will not find them.
     */
    data object SignInMethods : AnalyticsEvent(
        "biometrics_settings"
    )

    data object SignInMethodsEnableBiometrics : AnalyticsEvent(
        "biometrics_settings_on"
    )

    data object SignInMethodsDisableBiometrics : AnalyticsEvent(
        "biometrics_settings_off"
    )

    data object LoginWithBiometrics : AnalyticsEvent(
        "login_biometrics"
    )


    /**
     * e-Invoicing
     * All analytics events related to e-Invoicing
     */
    data object EInvoicingActivation : AnalyticsEvent(
        "e_invoicing_activation"
    )


    /**
     * Add-ons
     * All analytics events related to add-ons
     */
    data object EventAddonActivation : AnalyticsEvent(
        "addon_activation"
    )

    /**
     * The three add-on events each carry only a name, so activation, deactivation and change are
     * told apart by name alone.
     */
    data object EventAddonDeactivation : AnalyticsEvent(
        "addon_deactivation"
    )

    data object EventAddonChange : AnalyticsEvent(
        "addon_change"
    )


    /**
     * Prepaid ESIMS
     * All analytics events related to prepaid esims
     */
    data object EventSyroTro : AnalyticsEvent(
        "soeasy_buy_newesim"
    )

    /**
     * The new-esim events use a soeasy_newesim_ prefix, except the first, which is recorded as
     * soeasy_buy_newesim.
     */
    data object EventSyroTroDownloadOnThisDevice : AnalyticsEvent(
        "soeasy_newesim_download_thisdevice"
    )

    data object EventSyroTroActivateOnAnotherDevice : AnalyticsEvent(
        "soeasy_newesim_activate_otherdevice"
    )

    /**
     * Unlike the data objects around it, this error event is a class, because each instance
     * carries its own error_code value.
     */
    class SoeasyNewEsimError(errorCode: String) : AnalyticsEvent(
        "soeasy_newesim_error", hashMapOf("error_code" to errorCode)
    )

    data object EventSyroTroSuccessResult : AnalyticsEvent(
        "soeasy_newesim_downloaded"
    )


    /**
     * Online Shop
     * All analytics events related to online shop
     */
    data object EshopLandingMobilePlans : AnalyticsEvent(
        "onlineshop_mobileplans"
    )

    /**
     * Each shop landing event names one shop section with an onlineshop_ prefix and sends no
     * parameters. Adding a section means adding a new data object with its own name.
     */
    data object EshopLandingInternet : AnalyticsEvent(
        "onlineshop_internet"
    )

    data object EshopLandingTvPackages : AnalyticsEvent(
        "onlineshop_tvpackages"
    )

    data object EshopLandingTelephony : AnalyticsEvent(
        "onlineshop_telephony"
    )

    data object EshopLandingDevices : AnalyticsEvent(
        "onlineshop_devices"
    )

    /**
     * The last landing event follows the same pattern, a parameterless data object named with the
     * onlineshop_ prefix.
     */
    data object EshopLandingCubePlans : AnalyticsEvent(
        "onlineshop_cubeplans"
    )

    /** The parent's recurring top-up chosen from a dependant list. */
    class MelsaVikSelected : AnalyticsEvent("melsavik_selected")
}
