/*
 * Event object holding a single support-library Fragment instance.
 */
package com.zenmemex.selfcare.data.drawer

class ReplaceFragmentEvent(val fragment: android.support.v4.app.Fragment)
