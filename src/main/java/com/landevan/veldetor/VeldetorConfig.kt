/*
 * Declares a setup hook that takes an Android Context, plus constants holding the interface's own
 * full name and its method's name.
 */
package com.landevan.veldetor

import android.content.Context

interface VeldetorConfig {
    fun createConfig(context: Context)
    
    companion object {
        const val configName = "com.landevan.veldetor.VeldetorConfig"
        const val createConfigMethodName = "createConfig"
    }
}
