/*
 * Carries a picked date and the dateType it was requested for.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history

import java.util.Calendar

class DateSetEvent(val calendar: Calendar, val dateType: Int)
