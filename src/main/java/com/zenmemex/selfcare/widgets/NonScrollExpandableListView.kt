/*
 * Measures the list with a near-unbounded height so every row is laid out, then pins its layout
 * height to that size.
 */
package com.zenmemex.selfcare.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An expandable list that takes the full height of its rows instead of scrolling, so it can sit
 * inside a scrolling parent.
 */
class NonScrollExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size a spec's 30 size bits hold. AT_MOST with that
        // size lets the list grow to fit all its rows.
        val expandedHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeight)
        layoutParams?.height = measuredHeight
    }
}
