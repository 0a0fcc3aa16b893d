/*
 * Lists the pre-login web pages. Each page pairs a base domain with a string resource holding its
 * URL path, plus optional extra authorization headers and query parameters. No entry overrides
 * these defaults, so every page shares the one domain and adds no headers or parameters.
 */
package net.landevan.meltalix.ui.web.prelogin.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import Za.StringResIds
import net.landevan.meltalix.ui.web.postlogin.model.AuthorizationHeaderSpec
import net.landevan.meltalix.ui.web.postlogin.model.QueryParameterSpec

@Keep
enum class PreLoginWebUiType(
    val domain: String = "https://www.provider.example/",
    @param:StringRes val urlPathRes: Int,
    val extraAuthorizationHeader: List<AuthorizationHeaderSpec> = emptyList(),
    val extraQueryParameters: List<QueryParameterSpec> = emptyList(),
) {
    DEFAULT(urlPathRes = StringResIds.s9),
    REGISTRATION_BUSINESS(urlPathRes = StringResIds.pk),
    REGISTRATION_PERSONAL(urlPathRes = StringResIds.sk),
    PRIVACY_POLICY(urlPathRes = StringResIds.Oh),
    WHY_CYTA(urlPathRes = StringResIds.E8),
    CHECK_FIBER(urlPathRes = StringResIds.k8),
    CHECK_FIBER_NEW_CUSTOMER(urlPathRes = StringResIds.j8),
    FAQ(urlPathRes = StringResIds.Ra),
    HOW_TO_VIDEOS(urlPathRes = StringResIds.Va),
    CHAT_WITH_AGENT(urlPathRes = StringResIds.Oa),
    ROAMING_CHARGES(urlPathRes = StringResIds.Ll),
    SEND_EMAIL(urlPathRes = StringResIds.Ya),
    STORE_LOCATOR(urlPathRes = StringResIds.A8),
    ESHOP_TERMS(urlPathRes = StringResIds.Yk),
    FORGOT_PASSWORD(urlPathRes = StringResIds.Ja),
    DISCOVER_REWARDS(urlPathRes = StringResIds.u8),
    SOEASY_PLAN_TERMS(urlPathRes = StringResIds.jn),
    SPEED_CHECKER(urlPathRes = StringResIds.y8),
    CYTAVISION_SPORTS_EVENTS(urlPathRes = StringResIds.t7),
}
