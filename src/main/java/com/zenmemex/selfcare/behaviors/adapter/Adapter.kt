/*
 * Declares a single check for whether an adapter is enabled.
 */
package com.zenmemex.selfcare.behaviors.adapter

interface Adapter {
    fun isEnabled(): Boolean
}
