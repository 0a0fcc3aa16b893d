/*
 * Contract for reporting screen views and category and action events.
 */
package com.zenmemex.selfcare.behaviors.analytic

import android.app.Activity

interface Analytics {
    fun sendScreenName(activity: Activity, screenName: String)
    fun sendEvent(category: String, action: String)
}
