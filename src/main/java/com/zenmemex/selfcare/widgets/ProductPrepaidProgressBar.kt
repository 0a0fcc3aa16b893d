/*
 * Custom layout showing a name, an image, a progress bar and a usage text, filled from XML
 * attributes at construction. Selecting or deselecting it tints both the image and the progress
 * layer. On Lollipop and later this runs as a 400 ms color animation; on older versions a color
 * filter is set at once. Both paths end on the non-grey color when selected and on grey when not.
 */
package com.zenmemex.selfcare.widgets

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenmemex.selfcare.R

class ProductPrepaidProgressBar : ConstraintLayout {

    private var imageView: ImageView? = null

    /**
     * Attribute values read before inflation; only the constructor copies them into the text
     * views.
     */
    private var name: String? = null
    private var usage: String? = null

    private var nameTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var usageTextView: TextView? = null

    /**
     * Without attributes nothing is inflated, so the views stay null and the text setters do
     * nothing.
     */
    @Suppress("unused") constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.product_prepaid_progress_bar, this, true)
        bindViews()
        nameTextView?.text = name
        usageTextView?.text = usage
        // The usage text size is fixed at 20 in the property's default sp unit, whatever the XML
        // holds.
        usageTextView?.textSize = 20f
    }

    /**
     * The selected value is passed to both tint helpers as their animate flag, which they treat as
     * the selected state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tintProgress(selected)
        tintImage(selected)
    }

    @Suppress("unused") fun setName(@StringRes text: Int) {
        nameTextView?.setText(text)
    }

    fun setName(text: String) {
        this.nameTextView?.text = text
    }

    @Suppress("unused") fun setUsage(@StringRes text: Int) {
        usageTextView?.setText(text)
    }

    fun setUsage(text: String) {
        this.usageTextView?.text = text
    }

    /**
     * Does nothing when there is no image drawable; the non-grey color is passed first, as
     * startColor, so the helpers end on it when selected.
     */
    private fun tintImage(animate: Boolean) {
        imageView?.drawable?.let {
            val endColor = resources.getColor(R.color.vodafone_red)
            val startColor = resources.getColor(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animateColor(it, animate, endColor, startColor)
            } else {
                setColor(it, animate, endColor, startColor)
            }
        }
    }

    /**
     * Reads the ProductProgressBar styleable: index 0 is the name (default "Unknown") and index 3
     * the usage (default "0").
     */
    private fun readAttributes(attrs: AttributeSet) {
        val attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProductProgressBar,
                0,
                0)

        name = if (attributeArray.hasValue(0))
            attributeArray.getString(0)
        else "Unknown"

        usage = if (attributeArray.hasValue(3))
            attributeArray.getString(3)
        else "0"

        attributeArray.recycle()
    }

    private fun bindViews() {
        nameTextView = findViewById<View>(R.id.ppb_name_text_view) as TextView?
        progressBar = findViewById<View>(R.id.ppb_progress_bar) as ProgressBar?
        usageTextView = findViewById<View>(R.id.ppb_usage_text_view) as TextView?
        imageView = findViewById<View>(R.id.ppb_image_view) as ImageView?
    }

    /**
     * The progress drawable must be a LayerDrawable, since the cast throws otherwise; only its
     * layer at index 1 is recolored.
     */
    private fun tintProgress(animate: Boolean) {
        val layer = progressBar?.progressDrawable as LayerDrawable
        val progress = layer.getDrawable(1)
        val endColor = resources.getColor(R.color.vodafone_red)
        val startColor = resources.getColor(R.color.grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateColor(progress, animate, endColor, startColor)
        } else {
            setColor(progress, animate, endColor, startColor)
        }
    }

    /**
     * Animates from the first color to the second over 400 ms; reverse() plays it backwards, so
     * with (tint, grey) selection animates grey to tint and deselection tint to grey. The listener
     * receives each animated color for the drawable.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun animateColor(backgroundView: Drawable, selected: Boolean, startColor: Int, endColor: Int) {
        val colorAnim = ValueAnimator.ofArgb(startColor, endColor)
        colorAnim.duration = 400
        colorAnim.addUpdateListener(DrawableColorListener(backgroundView))
        if (selected) {
            colorAnim.reverse()
        } else {
            colorAnim.start()
        }
    }

    /**
     * Same end state without animation: SRC_IN paints the chosen color over the drawable's pixels
     * and keeps their alpha.
     */
    private fun setColor(backgroundView: Drawable, selected: Boolean, startColor: Int, endColor: Int) {
        if (selected) {
            backgroundView.setColorFilter(startColor, PorterDuff.Mode.SRC_IN)
        } else {
            backgroundView.setColorFilter(endColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
