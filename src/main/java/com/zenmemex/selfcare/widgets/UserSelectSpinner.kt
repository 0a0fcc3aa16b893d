/*
 * Wraps a caller's selection listener so that a selection of the remembered position is dropped.
 * The remembered position comes from setPreviousPosition and from each selection passed on.
 */
package com.zenmemex.selfcare.widgets

import android.content.Context
import android.support.v7.widget.AppCompatSpinner
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

/**
 * A spinner that reports only the selections the user makes: a selection of the position it was
 * told it already shows (setPreviousPosition, e.g. after a programmatic setSelection) is not
 * passed on.
 */
class UserSelectSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    /**
     * -1 matches no position, so the first selection, such as the one after first layout, is
     * passed on unless setPreviousPosition was called.
     */
    private var previousPosition = -1

    fun setPreviousPosition(position: Int) {
        previousPosition = position
    }

    fun setUserSelectItem(listener: AdapterView.OnItemSelectedListener) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // For example, after setPreviousPosition(2) and setSelection(2), the callback for
                // 2 is dropped. A user pick of 3 is passed on, and 3 is remembered.
                if (position == previousPosition) return
                previousPosition = position
                listener.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>) = listener.onNothingSelected(parent)
        }
    }
}
