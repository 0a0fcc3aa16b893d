/*
 * A no-argument callback; as a plain interface, Kotlin lambdas cannot implement it.
 */
package com.landevan.veldetor

interface OnNewInboxMessageGetListener {
    fun onNewInboxGot()
}
