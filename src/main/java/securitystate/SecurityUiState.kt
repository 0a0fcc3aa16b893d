/*
 * Fixed start-screen states: three wrap an encoded message in a Base64Decoder, while Unavailable
 * has null content that readers must handle.
 */
package securitystate

import security.Base64Decoder

/** What the start screen shows for the device checks; Unavailable means nothing to report. */
sealed class SecurityUiState(val content: Base64Decoder?) {
    data object Rooted : SecurityUiState(Base64Decoder("VGhpcyBkZXZpY2UgaXMgcm9vdGVkLg=="))

    data object Tampered : SecurityUiState(Base64Decoder("VGhpcyBhcHAgaGFzIGJlZW4gYWx0ZXJlZC4="))

    data object Debugging : SecurityUiState(Base64Decoder("QSBkZWJ1Z2dlciBpcyBhdHRhY2hlZC4="))

    data object Unavailable : SecurityUiState(null)
}
