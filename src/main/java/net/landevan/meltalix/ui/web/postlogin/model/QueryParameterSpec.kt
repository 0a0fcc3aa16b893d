/*
 * Marker objects naming extra query parameters that a web page type can request.
 */
package net.landevan.meltalix.ui.web.postlogin.model

sealed class QueryParameterSpec {
    object PrepaidIdentificationQueryParameter : QueryParameterSpec()
    object LoyaltyQueryParameter : QueryParameterSpec()
}
