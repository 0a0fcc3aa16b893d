/*
 * Bundles a Token with a ValidateMobile result as one value.
 */
package com.zenmemex.selfcare.data.objects

data class GgsnZip (
    val token: Token,
    val validateMobile: ValidateMobile
)
