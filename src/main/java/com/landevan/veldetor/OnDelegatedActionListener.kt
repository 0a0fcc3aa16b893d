/*
 * MessageManager calls this after storing a delegated message; a lambda can implement it.
 */
package com.landevan.veldetor

fun interface OnDelegatedActionListener {
    fun onDelegateActionChanged()
}
