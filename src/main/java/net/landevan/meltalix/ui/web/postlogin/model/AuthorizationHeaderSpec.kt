/*
 * Marker objects naming extra authorization headers that a web page type can request.
 */
package net.landevan.meltalix.ui.web.postlogin.model

sealed class AuthorizationHeaderSpec {
    object LoyaltyAuthorizationHeader : AuthorizationHeaderSpec()
}
