/*
 * Names the two ways decimals may be handled, kept by name through code shrinking.
 */
package net.landevan.meltalix.util.ext

import androidx.annotation.Keep

@Keep
enum class DecimalsStrategy {
    DECIMALS_OPTIONAL,
    DECIMALS_MANDATORY
}
