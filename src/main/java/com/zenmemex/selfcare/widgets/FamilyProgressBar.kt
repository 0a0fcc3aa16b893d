/*
 * Custom layout that inflates a text view and a progress bar and fills in their text, text size
 * and progress from XML attributes at construction. Its setters change the views afterwards.
 */
package com.zenmemex.selfcare.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.annotation.StringRes
import com.zenmemex.selfcare.R

/**
 * This widget displays a progress bar and a TextView.
 */
class FamilyProgressBar: RelativeLayout {

    private var textView: TextView? = null
    private var progressBar: ProgressBar? = null

    /**
     * These hold the XML values only until the constructor applies them; the setters write
     * straight to the views and leave these unchanged.
     */
    private var progress = 0
    private var textSize = 0f
    private var text: String? = "0"

    /**
     * Built with only a Context, the layout is not inflated, so both views stay null and every
     * setter does nothing.
     */
    constructor(context: Context) : super(context)

    /**
     * Attributes are read first so the fields already hold their values when they are copied into
     * the bound views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.family_progress_bar, this, true)
        bindViews()
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView?.text = text
        progressBar?.progress = progress
    }

    fun setProgress(progress: Int) {
        this.progressBar?.progress = progress
    }

    fun setText(@StringRes text: Int) {
        textView?.setText(text)
    }

    fun setTextSize(size: Float) {
        this.textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setText(text: String) {
        this.textView?.text = text
    }

    /**
     * Converts a value in sp to pixels for the current device.
     * */
    private fun spToPx(value: Float): Int {
        // For SP, applyDimension scales by the font scale density and toInt truncates: at a scale
        // of 2, 20 sp gives 40 px.
        val res = resources
        return TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, value, res.displayMetrics)
                .toInt()
    }

    /**
     * Index 1 is the text (default "0"), index 2 the size in pixels (default 20 sp), and index 0
     * the progress (default 0).
     */
    private fun readAttributes(attrs: AttributeSet) {
        val attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.FamilyProgressBar,
                0, 0)

        text = if (attributeArray.hasValue(1))
            attributeArray.getString(1)
        else
            "0"

        textSize = attributeArray.getDimensionPixelSize(2, spToPx(20f)).toFloat()

        progress = attributeArray.getInt(0, 0)

        // The array must be recycled after the last read and not used afterwards.
        attributeArray.recycle()
    }

    private fun bindViews() {
        // A missing id leaves the field null, and the setters then skip that view.
        textView = findViewById<View>(R.id.fpb_text_view) as TextView?
        progressBar = findViewById<View>(R.id.fpb_progress_bar) as ProgressBar?
    }

    companion object
}
