/*
 * Re-exports the app's navigation R.id values as Kotlin constants under one object. It holds
 * destination, dialog, action and graph ids. Each constant is the resource id itself, so it can be
 * passed wherever that id would go. Several names repeat ids that other objects also expose.
 */
package navigation

import net.landevan.meltalix.R

/** Navigation destination, action and graph ids. */
object NavIds {
    const val actionToBillDetails = R.id.actionToBillDetails
    const val actionToProductDetails = R.id.actionToProductDetails
    const val actionToServices = R.id.actionToServices
    const val actionToBills = R.id.actionToBills
    const val actionToPayments = R.id.actionToPayments
    const val addData = R.id.addData
    const val addon = R.id.addon
    const val confirmChangeLanguageDialog = R.id.confirmChangeLanguageDialog
    /**
     * The same R.id.dashboard as Destinations.dashboard in package nav, so either name reaches the
     * same destination.
     */
    const val dashboard = R.id.dashboard
    const val dashboardInfoNotice = R.id.dashboardInfoNotice
    const val defaultActionId = R.id.defaultActionId
    const val fabMenuDestination = R.id.fabMenuDestination
    const val forgotPasswordId = R.id.forgotPasswordId
    const val languageSettingsGraph = R.id.languageSettingsGraph
    const val loginGraphId = R.id.loginGraphId
    const val monthlyLimitDialog = R.id.monthlyLimitDialog
    const val navExtrasId = R.id.navExtrasId
    const val navigationItemId = R.id.navigationItemId
    const val newProduct = R.id.newProduct
    const val nextBill = R.id.nextBill
    /**
     * postLoginWeb and the POST_LOGIN_WEB of NavDestinations are different resource names.
     */
    const val postLoginWeb = R.id.postLoginWeb
    /**
     * The same R.id.preLoginWeb as NavDestinations.preLoginWeb.
     */
    const val preLoginWeb = R.id.preLoginWeb
    const val productDetails = R.id.productDetails
    const val requestData = R.id.requestData
    const val roamingLikeAtHomeLimitDialog = R.id.roamingLikeAtHomeLimitDialog
    const val roamingRocDialog = R.id.roamingRocDialog
    const val shop = R.id.shop
    const val support = R.id.support
    const val supportDialog = R.id.supportDialog
    const val supportWithProducts = R.id.supportWithProducts
    const val telmeTecDialog = R.id.telmeTecDialog
    const val toProductsFirst = R.id.toProductsFirst
    const val toProductsFourth = R.id.toProductsFourth
    const val toProductsSecond = R.id.toProductsSecond
    const val toProductsThird = R.id.toProductsThird
    const val topUp = R.id.topUp
    const val topUpSheet = R.id.topUpSheet
    const val unidentifiedServices = R.id.unidentifiedServices
}
