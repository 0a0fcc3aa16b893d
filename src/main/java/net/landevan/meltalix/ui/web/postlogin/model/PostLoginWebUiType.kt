/*
 * Maps each kind of post-login web page to where it lives. Each entry has a domain, which is the
 * www host unless overridden, a string resource for the path, and optional lists of authorization
 * header and query parameter specs. When no explicit URL is passed, the fragment builds the URL as
 * domain plus the resolved path. The entry itself is also passed to loadUrl.
 */
package net.landevan.meltalix.ui.web.postlogin.model

import androidx.annotation.Keep
import resources.R

/**
 * Both spec lists default to empty, so most entries add no headers or parameters.
 */
@Keep
enum class PostLoginWebUiType(val domain : String = "https://www.operator.example/",
                              val urlPathRes: Int,
                              val extraAuthorizationHeader : List<AuthorizationHeaderSpec> = listOf(),
                              val extraQueryParameters: List<QueryParameterSpec> = listOf())
{
    DEFAULT(urlPathRes = R.string.url_path_default),
    GDPR_USER_CONSENT(urlPathRes = R.string.url_path_consent_window),
    MANAGE_PASSWORD(urlPathRes = R.string.url_path_manage_password),
    CUSTOMER_DATA(urlPathRes = R.string.url_path_customer_data),
    TERMINATE_MY_CYTA(urlPathRes = R.string.url_path_terminate_my_cyta),
    ESHOP(urlPathRes = R.string.url_path_eshop),
    ESIM_POSTPAID_ACTIVATE_TRANSFER(urlPathRes = R.string.url_path_activate_postpaid_esim_transfer),
    ESIM_PREPAID_ACTIVATE(urlPathRes = R.string.url_path_activate_prepaid_esim),
    ESIM_PREPAID_TRANSFER(urlPathRes = R.string.url_path_transfer_pre_esim),
    ORDERS(urlPathRes = R.string.url_path_cart_quick_order_orders_tab),
    LOYALTY(
        domain = "https://api.operator.example/",
        urlPathRes = R.string.url_loyalty,
        extraAuthorizationHeader = listOf(AuthorizationHeaderSpec.LoyaltyAuthorizationHeader),
        extraQueryParameters = listOf(QueryParameterSpec.LoyaltyQueryParameter)
    ),
    /**
     * BUY_DEVICE, RENEW_DEVICE and RENEW_PLAN_WITH_DEVICE share url_buy_device, so they resolve to
     * the same URL and differ only in the type passed to loadUrl.
     */
    BUY_DEVICE(urlPathRes = R.string.url_buy_device),
    FAMILY_OWNER_BUY_DEVICE(urlPathRes = R.string.url_identification),
    RENEW_DEVICE(urlPathRes = R.string.url_buy_device),
    RENEW_PLAN_WITH_DEVICE(urlPathRes = R.string.url_buy_device),
    ESIM_COMPATIBLE_DEVICES(urlPathRes = R.string.url_is_it_esim_compatible),
    TV_APP_LANDING(urlPathRes = R.string.url_tv_app),
    PREPAID_CHANGE_PLAN(urlPathRes = R.string.url_path_upgrade_pre_pack),
    MANAGE_BUNDLE_ADD_MOBILE_CONNECTION(urlPathRes = R.string.url_path_manage_bundle_add_mobile_connection),
    MANAGE_BUNDLE_UPGRADE_PLAN(urlPathRes = R.string.url_path_manage_bundle_upgrade_plan),
    DEVICE_PRODUCT_LIST(urlPathRes = R.string.url_other_devices),
    /**
     * This entry keeps the default domain but adds one query parameter spec.
     */
    PREPAID_IDENTIFICATION(
        urlPathRes = R.string.url_path_identification_prepaid,
        extraQueryParameters = listOf(QueryParameterSpec.PrepaidIdentificationQueryParameter)
    ),
    GDPR_SETTINGS(urlPathRes = R.string.url_path_gdpr_settings),
    ESHOP_CUBE_PLANS(urlPathRes = R.string.url_path_cube_eshop),
    ESHOP_DEVICES(urlPathRes = R.string.url_path_devices_eshop),
    ESHOP_INTERNET(urlPathRes = R.string.url_path_internet_eshop),
    ESHOP_TELEPHONY(urlPathRes = R.string.url_path_telephony_eshop),
    MOBILE_PLAN_POSTPAID(urlPathRes = R.string.url_mobile_plan_postpaid),
    MOBILE_PLAN_SIM_TYPE_SIM(urlPathRes = R.string.url_mobile_plan_sim_type_sim),
    ESHOP_TV_PACKAGE(urlPathRes = R.string.url_path_tv_package_eshop),
}
