/*
 * Custom layout showing a name, an image, a progress bar, a usage text and a total text, filled
 * from XML attributes at construction. A total set in code is shown with format_mb_limit, or with
 * the from_unlimited label at and above a threshold. Selecting or deselecting tints the image and
 * the progress layer. On Lollipop and later this is a 400 ms color animation; on older versions a
 * color filter is set at once. It ends on the non-grey color when selected and on grey when not.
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

class ProductProgressBar : ConstraintLayout {

    private var imageView: ImageView? = null

    /**
     * Attribute values held until the constructor copies them into the views; later setters do not
     * update them.
     */
    private var name: String? = null
    private var progress: Int = 0

    private var nameTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var totalTextView: TextView? = null
    private var usageTextView: TextView? = null
    private var usageValue: String? = null
    private var totalValue: String? = null

    /**
     * Without attributes nothing is inflated, so the views stay null and the text and progress
     * setters do nothing.
     */
    @Suppress("unused") constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.product_progress_bar, this, true)
        bindViews()
        nameTextView?.text = name
        usageTextView?.text = usageValue
        usageTextView?.textSize = 20f
        // The attribute total always uses the limit format; the unlimited check runs only in
        // setTotal.
        totalTextView?.text = context.getString(R.string.format_mb_limit, totalValue)
        progressBar?.progress = progress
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

    @Suppress("unused") fun setProgress(progress: Int) {
        this.progressBar?.progress = progress
    }

    /**
     * text must be a whole number in Int range; toInt throws NumberFormatException for anything
     * else, such as "1.5" or an empty string. Example: "166665" is shown through format_mb_limit,
     * while "166666" and "200000" show from_unlimited.
     */
    fun setTotal(text: String) {
        // Totals from this value upwards are shown as unlimited
        if (text.toInt() >= 166666) {
            totalTextView?.text = context.getString(R.string.from_unlimited)
        } else {
            totalTextView?.text = context.getString(R.string.format_mb_limit, text)
        }
    }

    @Suppress("unused") fun setUsage(@StringRes text: Int) {
        usageTextView?.setText(text)
    }

    fun setName(text: String) {
        this.nameTextView?.text = text
    }

    fun setUsage(text: String) {
        this.usageTextView?.text = text
    }

    /**
     * Skipped when there is no image drawable; the non-grey color goes in as startColor, so the
     * helpers end on it when selected.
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
     * Index 0 is the name ("Unknown" if absent) and index 1 the progress (0). Index 3 is the usage
     * and index 2 the total, both "0" if absent. The array is recycled after the last read.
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

        progress = attributeArray.getInt(1, 0)

        usageValue = if (attributeArray.hasValue(3))
            attributeArray.getString(3)
        else "0"

        totalValue = if (attributeArray.hasValue(2))
            attributeArray.getString(2)
        else "0"

        attributeArray.recycle()
    }

    private fun bindViews() {
        nameTextView = findViewById<View>(R.id.ppb_name_text_view) as TextView?
        progressBar = findViewById<View>(R.id.ppb_progress_bar) as ProgressBar?
        usageTextView = findViewById<View>(R.id.ppb_usage_text_view) as TextView?
        totalTextView = findViewById<View>(R.id.ppb_total_text_view) as TextView?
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
     * ofArgb interpolates each ARGB channel over 400 ms, and reverse() plays from the second color
     * back to the first. With (tint, grey), selection animates grey to tint and deselection tint
     * to grey. The listener receives the color of every frame.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun animateColor(backgroundView: Drawable, selected: Boolean, startColor: Int, endColor: Int) {
        val colorAnim = ValueAnimator.ofArgb(startColor, endColor)
        colorAnim.duration = 400
        colorAnim.addUpdateListener(ProductColorListener(backgroundView))
        if (selected) {
            colorAnim.reverse()
        } else {
            colorAnim.start()
        }
    }

    /**
     * Pre-Lollipop path: sets the end state at once with SRC_IN, which recolors the drawable's
     * visible pixels and keeps their alpha.
     */
    private fun setColor(backgroundView: Drawable, selected: Boolean, startColor: Int, endColor: Int) {
        if (selected) {
            backgroundView.setColorFilter(startColor, PorterDuff.Mode.SRC_IN)
        } else {
            backgroundView.setColorFilter(endColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
