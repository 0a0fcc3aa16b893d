/*
 * Forwards Analytics calls to Firebase. The screen name doubles as the screen class override, and
 * every event is logged as SELECT_CONTENT with one parameter keyed by category holding the action.
 */
package com.zenmemex.selfcare.behaviors.analytic

import android.app.Activity
import android.os.Bundle

class FirebaseAnalytics(private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics) : Analytics {

	override fun sendScreenName(activity: Activity, screenName: String) {
		firebaseAnalytics.setCurrentScreen(activity, screenName, screenName)
	}

	override fun sendEvent(category: String, action: String) {
		val params = Bundle()
		params.putString(category, action)
		firebaseAnalytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT, params)
	}

}
