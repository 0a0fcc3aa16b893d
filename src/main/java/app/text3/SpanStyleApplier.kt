/*
 * Translates a text style and its per-range styles into Android spans on a Spannable.
 * applyAnnotatedString is the entry point for ranges. It first resolves typefaces by splitting
 * overlapping ranges into disjoint intervals with splitStyleRanges and merging their styles. It
 * then applies each in-bounds range's attributes through applySpanStyle, and adds letter-spacing
 * spans in a second pass. Paragraph-wide helpers such as applyLineHeight, applyLetterSpacing and
 * applyTextIndent set one span over the whole text, converting text units to pixels through
 * toPixels or the density. Every span is attached exclusive-exclusive.
 */
package app.text3

import H0.g0_2
import H0.r0_2
import H0.u1_2
import H0.w1_2
import H0.z1_2
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import j1.J0_2
import j1.c1_2
import j1.g_2
import n1.D_2
import n1.y_2
import n1.z_2
import app.ui.interpolation.h_2
import app.ui.interpolation.k_2
import app.ui.interpolation.s_2
import v1.v_2
import v1.w_2
import v1.x_2
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Helpers set no span when their attribute is null, when a color equals 16L, or when a size has
 * neither handled unit type, so only attributes that are set produce spans.
 */
private fun Spannable.applySpanStyle(
    spanStyle: J0_2,
    start: Int,
    end: Int,
    density: v1.d_2,
) {
    applyAlpha(spanStyle.e(), start, end)
    applyForeground(spanStyle.g(), start, end)
    // A z1_2 brush goes through applyForeground as well, so it can add a second foreground span
    // over the same range as the one from the line above.
    applyBrush(spanStyle.f(), spanStyle.c(), start, end)
    applyOffsetSpan(spanStyle.s(), start, end)
    applyFontSize(spanStyle.k(), density, start, end)
    applyLocale(spanStyle.j(), start, end)
    applyTextGeometry(spanStyle.u(), start, end)
    applyDrawStyle(spanStyle.p(),start,end)
    applyBackground(spanStyle.d(),start,end)
    applyShadow(spanStyle.r(),start,end)
    applyTextDecoration(spanStyle.h(),start,end)
}

/**
 * Exclusive-exclusive means text inserted exactly at start or end is not covered by the span.
 */
fun Spannable.setSpan(span: Any, start: Int, end: Int) {
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Spannable.applyForeground(color: Long, start: Int, end: Int) {
    // A value of 16L sets no span; any other value is converted through r0_2.j and applied.
    if (color != 16L) {
        setSpan(ForegroundColorSpan(r0_2.j(color)), start, end)
    }
}

private fun Spannable.applyAlpha(alpha: u1.a_2?, start: Int, end: Int) {
    if (alpha != null) {
        setSpan(m1.a_2(alpha.h()), start, end)
    }
}

private fun Spannable.applyTextDecoration(textDecoration: J0.g_2?, start: Int, end: Int) {
    if (textDecoration != null) {
        setSpan(t1.a_2(textDecoration), start, end)
    }
}

private fun Spannable.applyBrush(brush: g0_2?, alpha: Float, start: Int, end: Int) {
    if (brush == null) return
    // Only z1_2 and u1_2 brushes are handled, and a brush of any other type throws
    // NoWhenBranchMatchedException. A z1_2 brush becomes a plain foreground color, while a u1_2
    // span also receives the style's c() value as alpha.
    when (brush) {
        is z1_2 -> applyForeground(brush.b(), start, end)
        is u1_2 -> setSpan(t1.d_2(brush, alpha), start, end)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Spannable.applyBackground(color: Long, start: Int, end: Int) {
    if (color != 16L) {
        setSpan(BackgroundColorSpan(r0_2.j(color)), start, end)
    }
}

private fun Spannable.applyTypefaceSpan(
    fontTypefaceWrapper: (n1.l_2?, D_2, y_2, z_2) -> Any?,
    spanStyle: J0_2,
    start: Int,
    end: Int,
) {
    // Attributes the style leaves null fall back to D_2.e.d(), y_2.b.b() and z_2.b.a() before the
    // wrapper is called. The result is cast to Typeface, so a wrapper that returns null or any
    // other type makes this throw.
    val typeface = fontTypefaceWrapper(
        spanStyle.i(),
        spanStyle.n() ?: D_2.e.d(),
        y_2.c(spanStyle.l()?.i() ?: y_2.b.b()),
        z_2.e(spanStyle.m()?.m() ?: z_2.b.a()),
    ) as Typeface

    setSpan(m1.o_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Spannable.applyOffsetSpan(textOffset: k_2?, start: Int, end: Int) {
    if (textOffset != null) {
        val xOffset = textOffset.d(k_2.b.d())
        val yOffset = textOffset.d(k_2.b.b())
        setSpan(m1.n_2(xOffset, yOffset), start, end)
    }
}

fun Spannable.applyFontSize(fontSize: Long, density: v1.d_2, start: Int, end: Int) {
    when {
        // The first unit type is converted by density.U0 and rounded to whole pixels, for example
        // 14.6 becomes 15. dip is passed as false because the value is already in pixels.
        x_2.g(v_2.g(fontSize), x_2.b.b()) -> {
            val sizePx = density.U0(fontSize)

            setSpan(
                AbsoluteSizeSpan(
                    sizePx.roundToInt(),
                    false,
                ),
                start,
                end,
            )
        }

        // The second unit type becomes a RelativeSizeSpan multiplier, and any other type sets no
        // span.
        x_2.g(v_2.g(fontSize), x_2.b.a()) -> {
            setSpan(RelativeSizeSpan(v_2.h(fontSize)), start, end)
        }

        else -> return
    }
}

private fun Spannable.applyTextGeometry(geometry: u1.q_2?, start: Int, end: Int) {
    if (geometry != null) {
        setSpan(ScaleXSpan(geometry.b()), start, end)
        setSpan(m1.m_2(geometry.c()), start, end)
    }
}

private fun Spannable.applyLocale(localeJList: String?, start: Int, end: Int) {
    when {
        localeJList != null -> setSpan(m1.b_2(localeJList), start, end)
        else -> return // null -> no span
    }
}

fun Spannable.applyLineHeight(lineHeight: Long, fontSize: Float, density: v1.d_2, lineHeightStyle: h_2) {
    // toPixels yields NaN for a unit of neither handled type, and in that case no line height is
    // set.
    val heightSpPx = lineHeight.toPixels(fontSize, density)
    if (heightSpPx.isNaN()) return

    val spanEnd = when {
        // one past the end when the text is empty or ends with a newline
        this.isEmpty() || this.last() == '\n' -> this.length + 1
        else -> this.length
    }
    // The span object is built with spanEnd, which can be one past the text, while the attachment
    // itself stays within 0 and length.
    setSpan(
        m1.h_2(
            heightSpPx,
            0,
            spanEnd,
            h_2.d_2.h(lineHeightStyle.d()),
            h_2.d_2.i(lineHeightStyle.d()),
            lineHeightStyle.b(),
            h_2.c_2.f(lineHeightStyle.c(), h_2.c_2.b.b()),
        ),
        0, this.length,
    )
}

fun Spannable.applyLetterSpacing(letterSpacing: Long, fontSize: Float, density: v1.d_2) {
    val letterSpacingPx = letterSpacing.toPixels(fontSize, density)

    if (letterSpacingPx.isNaN()) return

    // The span covers the whole text. NaN here means the unit had neither handled type.
    setSpan(m1.g_2(letterSpacingPx), start = 0, end = this.length)
}

fun Spannable.applyDrawStyle(drawStyle: q1.e_2?, start: Int, end: Int) {
    if (drawStyle != null) {
        setSpan(LocaleSpanHelper.toLocaleSpan(drawStyle), start, end)
    }
}

private fun Spannable.applyShadow(shadow: w1_2?, start: Int, end: Int) {
    if (shadow != null) {
        // shadow.d() packs two Floats in one Long: the high 32 bits and the low 32 bits are each
        // reinterpreted with Float.fromBits. For example, the bits 0x3F800000 in the high half
        // give 1.0f.
        setSpan(
            m1.l_2(
                r0_2.j(shadow.c()),
                Float.fromBits((shadow.d() shr 32).toInt()),
                Float.fromBits((shadow.d() and 0xffffffffL).toInt()),
                adjustBlurRadius(shadow.b()),
            ),
            start,
            end,
        )
    }
}

private fun Spannable.applyStyleRanges(
    textStyle: c1_2,
    ranges: List<j1.e_2.d_2<out j1.e_2.a_2>>,
    fontTypefaceWrapper: (n1.l_2?, D_2, y_2, z_2) -> Any?,
) {

    // Only ranges whose item is a J0_2 and that report containsUnsupportedFontOperations() or have
    // a non-null m() take part in typeface resolution. The is-check on the item is what makes the
    // unchecked cast below hold.
    val filteredStyles = ArrayList<j1.e_2.d_2<J0_2>>(ranges.size)

    for (index in ranges.indices) {
        val style = ranges[index]
        val item = style.g()
        if (item is J0_2 && (item.containsUnsupportedFontOperations() || item.m() != null)) {
            @Suppress("UNCHECKED_CAST")
            filteredStyles.add(style as j1.e_2.d_2<J0_2>)
        }
    }

    // font attributes of the text style, merged under every range
    val overallStyle = when {
        // The overall style exists only when hasParagraphStyle(textStyle) holds; otherwise the
        // ranges are merged with no base style.
        hasParagraphStyle(textStyle) -> {
            val weight = textStyle.o()
            val style = textStyle.m()
            val synthesis = textStyle.n()
            val fontFamily = textStyle.j()

            J0_2(
                fontWeight = weight,
                fontStyle = style,
                fontSynthesis = synthesis,
                fontFamily = fontFamily,
            )
        }

        else -> null
    }

    // Each disjoint interval gets exactly one typeface span, so overlapping ranges never stack
    // typeface spans on the same characters.
    splitStyleRanges(overallStyle, filteredStyles) { mergedStyle: J0_2, start: Int, end: Int ->
        applyTypefaceSpan(fontTypefaceWrapper, mergedStyle, start, end)
    }
}

private fun hasParagraphStyle(textStyle: c1_2): Boolean {
    return textStyle.N().containsUnsupportedFontOperations() || textStyle.n() != null
}

private fun isLargeFontScale(density: v1.d_2): Boolean {
    // A value above 1.05 switches toPixels from density.U0 to the ratio-based conversion.
    return density.H1() > 1.05
}

/**
 * Converts this text unit to pixels, given the current [fontSize] and [density].
 */
private fun Long.toPixels(fontSize: Float, density: v1.d_2): Float = when {
    x_2.g(v_2.g(this), x_2.b.b()) -> {
        // For example, take a value of 24 in this unit and a fontSize that p0 turns into 16. The
        // ratio is then 1.5, so a fontSize of 32 px gives 48 px.
        if (isLargeFontScale(density)) {
            // the font size expressed in sp
            val fontSizeSp = density.p0(fontSize)

            // ratio of this value to the font size, both in sp
            val currentFontScale = v_2.h(this) / v_2.h(fontSizeSp)

            currentFontScale * fontSize
        } else {
            density.U0(this)
        }
    }

    x_2.g(v_2.g(this), x_2.b.a()) -> {
        // The second unit type scales by fontSize, so 1.5 with a fontSize of 20 px gives 30 px.
        // Other types give NaN, which callers treat as no span.
        v_2.h(this) * fontSize
    }

    else -> Float.NaN
}

fun Spannable.applyTextIndent(textIndent: s_2?, fontScale: Float, density: v1.d_2) {
    if (textIndent != null && (!v_2.e(textIndent.b(), w_2.f(0)) || !v_2.e(textIndent.c(), w_2.f(0)))) {
        if (v_2.f(textIndent.b()) == 0L) {
            return
        }
        if (v_2.f(textIndent.c()) == 0L) {
            return
        }
        // Each part is converted by its own unit type, and a part of any other type counts as 0
        // pixels.
        val firstLineType = v_2.g(textIndent.b())
        val firstLine = if (x_2.g(firstLineType, x_2.b.b())) {
            density.U0(textIndent.b())
        } else if (x_2.g(firstLineType, x_2.b.a())) {
            v_2.h(textIndent.b()) * fontScale
        } else {
            0f
        }
        val restLineType = v_2.g(textIndent.c())
        var restLine = 0f
        if (x_2.g(restLineType, x_2.b.b())) {
            restLine = density.U0(textIndent.c())
        } else if (x_2.g(restLineType, x_2.b.a())) {
            restLine = v_2.h(textIndent.c()) * fontScale
        }
        // Margins are rounded up to whole pixels, so 10.2 becomes 11, and the span covers the
        // whole text.
        setSpan(
            LeadingMarginSpan.Standard(ceil(firstLine).toInt(), ceil(restLine).toInt()),
            0,
            this.length,
        )
    }
}

fun Spannable.applyParagraphStyles(
    paragraphItems: List<j1.e_2.d_2<*>>,
    fontScale: Float,
    density: v1.d_2,
    textIndent: s_2?,
) {
    // reads the indent and the paragraph items without setting any span
    if (textIndent != null) {
        when {
            x_2.g(v_2.g(textIndent.b()), x_2.b.b()) -> {
                density.U0(textIndent.b())
            }

            x_2.g(v_2.g(textIndent.b()), x_2.b.a()) -> {
                v_2.h(textIndent.b())
            }
        }
    }
    for (index in paragraphItems.indices) {
        paragraphItems[index].g()
    }
}

fun Spannable.applyAnnotatedString(
    textStyle: c1_2,
    spanStyles: List<j1.e_2.d_2<out j1.e_2.a_2>>,
    density: v1.d_2,
    fontTypefaceWrapper: (n1.l_2?, D_2, y_2, z_2) -> Any?,
) {
    // typeface spans first
    applyStyleRanges(textStyle, spanStyles, fontTypefaceWrapper)

    // containsSpSize used primarily to avoid multiple loops in the next step
    var containsSpSize = false

    // Apply the span styles that lie within the text
    for (index in spanStyles.indices) {
        val style = spanStyles[index]


        if (style.g() is J0_2) {
            val start = style.h()
            val end = style.f()

            // A range is used only when it lies fully inside the text, and it is skipped rather
            // than clipped. For example, with a length of 10, the range [8, 12) gets no spans at
            // all.
            if (start >= 0 && start < this.length && end > start && end <= this.length) {
                val spanStyle = style.g() as J0_2

                applySpanStyle(spanStyle, start, end, density)

                // Only in-bounds ranges can set this flag, and the flag gates the second pass.
                if (spanStyle.usesSpOrEm()) {
                    containsSpSize = true
                }
            }

        }
    }

    // letter spacing in sp or em gets its own span
    if (containsSpSize) {
        for (index in spanStyles.indices) {
            val interval = spanStyles[index]
            val span = interval.g()

            val start = interval.h()
            val end = interval.f()

            if (span is J0_2) {
                if (start >= 0 && start < this.length && end > start && end <= this.length) {
                    // The second pass repeats the same bounds check. createTextUnitSpan returns
                    // null for a letter spacing of neither handled unit type, so those ranges get
                    // no extra span.
                    createTextUnitSpan(span.o(), density)?.let {
                        setSpan(it, start, end)
                    }
                }
            }
        }
    }
}

private fun J0_2.usesSpOrEm(): Boolean {
    return x_2.g(v_2.g(this.o()), x_2.b.b()) || x_2.g(v_2.g(this.o()), x_2.b.a())
}

private fun createTextUnitSpan(letterSpacing: Long, density: v1.d_2): MetricAffectingSpan? {
    return when {
        // The first unit type is converted to pixels through density.U0, while the second passes
        // its raw value on.
        x_2.g(v_2.g(letterSpacing), x_2.b.b()) -> {
            val sizePx = density.U0(letterSpacing)
            m1.f_2(sizePx)
        }

        x_2.g(v_2.g(letterSpacing), x_2.b.a()) -> {
            m1.e_2(v_2.h(letterSpacing))
        }

        else -> null // neither sp nor em
    }
}

/**
 * Splits the ranges into non-overlapping intervals and calls [fn] with the merged style of each.
 */
fun splitStyleRanges(
    overallStyle: J0_2?,
    ranges: List<j1.e_2.d_2<J0_2>>,
    fn: (J0_2, Int, Int) -> Unit,
) {
    when {
        // Zero ranges call nothing. A single range is merged with the overall style and passed
        // with its own bounds, even when it is empty.
        ranges.size <= 1 -> {
            if (ranges.isNotEmpty()) {
                fn(
                    mergeSpanStyles(overallStyle, ranges[0].g()),
                    ranges[0].h(),
                    ranges[0].f()
                )
            }
        }

        else -> {
            // For example, ranges [0, 5) and [3, 8) give the sorted points 0, 3, 5, 8, so fn can
            // be called for [0, 3), [3, 5) and [5, 8).
            val transitionPointsSize = ranges.size * 2
            // all starts first, then all ends: [start1, start2, ..., end1, end2, ...]
            val transitionPoints = IntArray(transitionPointsSize)

            for (index in ranges.indices) {
                val tween = ranges[index]
                transitionPoints[index] = tween.h()
                transitionPoints[index + ranges.size] = tween.f()
            }

            transitionPoints.sort()

            var rangeStart = transitionPoints.first()
            for (index in 0 until transitionPointsSize) {
                // Equal consecutive points are skipped, so no zero-length interval is reported,
                // and rangeStart only moves to a new point.
                if (transitionPoints[index] != rangeStart) {

                    // merge every non-empty range that intersects this interval
                    var finalStyle = overallStyle
                    for (rangeIndex in ranges.indices) {
                        val originalTween = ranges[rangeIndex]
                        // Empty ranges, whose start equals their end, never contribute to a merge
                        // here, unlike in the single-range case.
                        if (originalTween.h() != originalTween.f()
                            && g_2.j(
                                rangeStart,
                                transitionPoints[index],
                                originalTween.h(),
                                originalTween.f(),
                            )
                        ) {
                            finalStyle = mergeSpanStyles(finalStyle, originalTween.g())
                        }
                    }

                    // With no overall style and no range passing the check, finalStyle stays null
                    // and that interval gets no call.
                    finalStyle?.let { fn(it, rangeStart, transitionPoints[index]) }

                    rangeStart = transitionPoints[index]
                }
            }
        }
    }
}

/**
 * A null main returns other itself, so without an overall style the first matching range starts
 * the chain; otherwise the result of main.y(other) is used.
 */
private fun mergeSpanStyles(main: J0_2?, other: J0_2): J0_2 {
    return when {
        main == null -> other
        else -> main.y(other)
    }
}
