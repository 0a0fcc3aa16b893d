/*
 * Removes every hyphen from a string, so "12-34-5" becomes "12345".
 */
package com.zenmemex.selfcare.extensions

fun String.removeSeparators() = this.replace("-", "")
