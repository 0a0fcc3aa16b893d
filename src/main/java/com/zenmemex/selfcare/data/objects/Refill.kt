/*
 * Holds a refill amount, annotated as non-negative, and an optional error message.
 */
package com.zenmemex.selfcare.data.objects

import android.support.annotation.IntRange

data class Refill constructor(@get:IntRange(from = 0) val amount: Int = 0, val errorMessage: String? = null)
