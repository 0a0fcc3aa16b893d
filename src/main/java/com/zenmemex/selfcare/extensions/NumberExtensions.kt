/*
 * Converts a dp value to whole pixels for the given display metrics; toInt drops the fraction.
 */
package com.zenmemex.selfcare.extensions

import android.util.DisplayMetrics
import android.util.TypedValue

fun Double.toPx(displayMetrics: DisplayMetrics) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics
    ).toInt()
