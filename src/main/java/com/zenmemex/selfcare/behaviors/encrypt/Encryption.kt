/*
 * Contract for turning a string into encrypted text, or null.
 */
package com.zenmemex.selfcare.behaviors.encrypt

interface Encryption {
    fun encrypt(input : String) : String?
}
