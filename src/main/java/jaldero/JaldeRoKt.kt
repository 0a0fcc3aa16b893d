/*
 * Draws a horizontally scrolling bar chart of bill amounts: the upcoming bill, then the issued
 * bills, year labels where the year changes, and a label that slides out beside a tapped bar.
 * JaldeRo derives one scale from all amounts, with maxValue at least zero and minValue at most
 * zero, and computeBarWeights uses it to split every column's height into a positive and a
 * negative area. One saveable index, shared by all BillItems, marks the expanded bar; a tap writes
 * it, which greys the other bars and reveals LabelOnTapChart, whose click reports the bill's id.
 * Months without a bill become EmptyBillItem, and YearItem paints its year rotated on a canvas.
 */
package jaldero

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.fetch.appendDescription
import app.fetch.formatEuro
import components.ComponentDefaults
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.billing.history.composable.AreaBehaviour
import ui.composable.thenIf as ifable
import ui.composable.thenIfElse as ifelseable

/**
 * Returns without drawing when either input is null. Indices are 0 for the upcoming bill and list
 * position plus one for issued bills, empty months included; initialExpandedIndex uses the same
 * numbering, with -1 for none.
 */
@Composable
fun JaldeRo(
    modifier: Modifier = Modifier,
    list: List<AggregateIssuedBillUiItem>?,
    nextBill: AggregateNextBillUiItem?,
    barWidthFraction: Float = 0.7f,
    barGapFraction: Float = 0.3f,
    scaleFraction: Float = 0.022f,
    barColor: Color = ColorPalette.chartBarColor(),
    barMinHeight: Float = 4f,
    behaviour: AreaBehaviour = AreaBehaviour.HIDE_NEGATIVE,
    onDetailsLabelClick: (String) -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    initialExpandedIndex: Int = -1,
) {
    if (list == null || nextBill == null) return

    // containerSize is in pixels: with scaleFraction 0.022, a 1080 px window gives 23.76 px as the
    // bar width, about 8.6 dp at density 2.75; year columns are barMinHeight times that.
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val itemWidth = with(LocalDensity.current) { (windowWidth * scaleFraction).toDp() }
    // rememberSaveable keeps the expanded bar across configuration changes, and because every
    // BillItem shares this one state, only a single bar can be expanded.
    val expandIndex = rememberSaveable { mutableIntStateOf(initialExpandedIndex) }

    // Empty months are left out of the scale. Example: amounts 12.5, -3 and 40 with an upcoming 20
    // give maxValue 40 and minValue -3.
    var maxValue =
        max(
            list.filterNot { it.isEmpty }.maxByOrNull { it.amount }?.amount ?: 0.0,
            nextBill.amount,
        )
    val yearWidth = itemWidth * barMinHeight
    if (maxValue < 0.0) maxValue = 0.0

    var minValue =
        min(
            list.filterNot { it.isEmpty }.minByOrNull { it.amount }?.amount ?: 0.0,
            nextBill.amount,
        )
    // With both clamps, zero always lies inside the scale; an all-positive chart gets minValue
    // 0.0, which computeBarWeights reads as an empty negative area.
    if (minValue > 0.0) minValue = 0.0

    // The pair is (upper area weight, lower area weight), the same for every column, so all bars
    // share one zero line.
    val areaWeights =
        computeBarWeights(
            positive = maxValue.toFloat(),
            negative = minValue.toFloat(),
            behaviour = behaviour,
            barWidthFraction = barWidthFraction,
            barGapFraction = barGapFraction,
        )

    val chartTitle = stringResource(R.string.bill_chart_content_description)

    // Null here turns off the overscroll effect at both ends of the row.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // reverseLayout puts the first item at the end of the row and lays the rest out backwards
        // from there. clearAndSetSemantics drops every descendant's semantics, so accessibility
        // services get only describeChart's text.
        LazyRow(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { describeChart(list, nextBill, chartTitle) },
            state = lazyListState,
            reverseLayout = true,
        ) {
            item { Spacer(modifier = Modifier.width(16.dp)) }
            item {
                BillItem(
                    amount = nextBill.amount,
                    showUnbilled = true,
                    year = nextBill.year,
                    shortMonth = nextBill.shortMonth,
                    fullMonthSemantic = nextBill.fullMonth,
                    toBeIssued = nextBill.toBeIssued,
                    maxValue = maxValue,
                    minValue = minValue,
                    barWidth = itemWidth,
                    positiveWeight = areaWeights.first,
                    negativeWeight = areaWeights.second,
                    barColor = barColor,
                    onBillClick = { onDetailsLabelClick(nextBill.billId) },
                    expandIndex = expandIndex,
                    index = 0,
                )
            }
            // The upcoming bill's year gets its own label only when it differs from the first
            // issued bill's year; otherwise the label emitted after that year's issued bills
            // covers it.
            if (nextBill.year != list.firstOrNull()?.year) {
                item { YearItem(year = nextBill.year, width = yearWidth) }
            }
            list.forEachIndexed { index, bill ->
                // a year label goes between bills of different years
                if (index != 0 && bill.year != list[index - 1].year) {
                    // The label names the year of the bill before the change. Example: upcoming
                    // 2025 and bills 2025, 2024, 2024 give no label after the upcoming bill, a
                    // 2025 label before the first 2024 bill, and a 2024 label at the end.
                    item { YearItem(year = list[index - 1].year, width = yearWidth) }
                }
                if (!bill.isEmpty) {
                    item {
                        BillItem(
                            amount = bill.amount,
                            showUnbilled = false,
                            year = bill.year,
                            shortMonth = bill.shortMonth,
                            fullMonthSemantic = bill.fullMonth,
                            maxValue = maxValue,
                            minValue = minValue,
                            barWidth = itemWidth,
                            positiveWeight = areaWeights.first,
                            negativeWeight = areaWeights.second,
                            barColor = barColor,
                            onBillClick = { onDetailsLabelClick(bill.billId) },
                            expandIndex = expandIndex,
                            index = index + 1,
                        )
                    }
                } else {
                    item {
                        EmptyBillItem(
                            month = bill.shortMonth,
                            fullMonth = bill.fullMonth,
                            year = bill.year,
                        )
                    }
                }
            }
            // Closes the last group with its year; an empty list adds no label here.
            if (list.lastOrNull()?.year != null) {
                item { YearItem(year = list.last().year, width = yearWidth) }
            }
        }
    }
}

/**
 * Reads out the title, the upcoming bill and the first three issued entries, each as full month,
 * year and percentAmount; take(3) counts empty months too.
 */
private fun SemanticsPropertyReceiver.describeChart(
    list: List<AggregateIssuedBillUiItem>,
    nextBill: AggregateNextBillUiItem,
    chartTitle: String,
) {
    val itemsDescription = list.take(3).map { "${it.fullMonth} ${it.year}, ${it.percentAmount} % " }
    val nextBillDescription = "${nextBill.fullMonth} ${nextBill.year}, ${nextBill.percentAmount} %"
    contentDescription = "$chartTitle " + nextBillDescription + itemsDescription.joinToString(" ")
}

/**
 * Draws one column: an upper box for a positive bar, a lower box for a negative bar, then a
 * divider and the month, plus a label beside them while expandIndex equals index. Both boxes keep
 * their weights even when empty, so zero lines match across columns. showUnbilled draws the bar as
 * an outline and shows toBeIssued in the label.
 */
@Composable
fun BillItem(
    amount: Double,
    showUnbilled: Boolean,
    year: String,
    shortMonth: String,
    fullMonthSemantic: String,
    toBeIssued: String = "",
    maxValue: Double,
    minValue: Double,
    barWidth: Dp,
    positiveWeight: Float,
    negativeWeight: Float,
    barColor: Color,
    onBillClick: () -> Unit,
    expandIndex: MutableState<Int>,
    index: Int,
) {
    // Overwritten on every composition, so the bar colour always follows barColor and the current
    // expandIndex.
    val barColorState = remember { mutableStateOf(barColor) }
    // bars other than the expanded one are greyed out while one is expanded
    barColorState.value =
        if (expandIndex.value != index && expandIndex.value != -1) Color.Gray else barColor
    val itemDescription = stringResource(R.string.bill_item_content_description)

    Row(
        modifier =
            Modifier
                .fillMaxHeight()
                .clickable {
                    // Taking the index collapses whichever bar held it before; tapping the
                    // expanded bar again writes -1 and collapses all bars.
                    if (expandIndex.value != index) {
                        expandIndex.value = index
                    } else {
                        expandIndex.value = -1
                    }
                }.semantics {
                    if (expandIndex.value != index) {
                        contentDescription = "$itemDescription $fullMonthSemantic $year"
                    }
                },
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(ThemeSpacing.billItemWidth()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A zero weight leaves the box unweighted, so it is only as tall as its content, as
            // happens when computeBarWeights returns 0f to 1f.
            Box(modifier = Modifier.ifable(positiveWeight > 0f) { weight(positiveWeight) }) {
                if (amount >= 0.0) {
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // A zero amount becomes a 1 dp line instead of going through the
                        // logarithm.
                        Box(
                            modifier =
                                Modifier
                                    .width(barWidth)
                                    .ifelseable(
                                        amount == 0.0,
                                        { height(1.dp) },
                                        {
                                            // Heights follow a log scale against maxValue, with
                                            // 0.1 added to keep the logarithm defined near zero
                                            // and a floor of 5% of the area. Example: amount 10
                                            // and maxValue 100 give 1.004 / 2.000, about half the
                                            // area; amount 0.5 gives a negative ratio, which is
                                            // raised to 0.05.
                                            fillMaxHeight(
                                                max(0.05, log10(amount + 0.1) / log10(maxValue + 0.1)).toFloat(),
                                            )
                                        },
                                    ).clip(RoundedCornerShape(50))
                                    .background(if (!showUnbilled) barColorState.value else Color.Transparent)
                                    .ifable(showUnbilled) {
                                        // Upcoming bills have a transparent fill, so this border
                                        // alone shows the bar, in grey while another bar is
                                        // expanded.
                                        border(
                                            ThemeSpacing.barBorderWidth(),
                                            barColorState.value,
                                            RoundedCornerShape(50),
                                        )
                                    },
                        )
                    }
                }
            }
            // The lower box's Row keeps the default top alignment, so a negative bar hangs down
            // from the zero line.
            Box(modifier = Modifier.ifable(negativeWeight > 0f) { weight(negativeWeight) }) {
                if (amount < 0.0) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxHeight()
                                .clearAndSetSemantics {},
                    ) {
                        // Negative bars use the same log scale on absolute values against minValue
                        // and are always outlined without fill. Example: amount -10 and minValue
                        // -100 give log10(9.9) / log10(99.9), about 0.996 / 2.000, so the bar
                        // fills roughly half the lower area.
                        Box(
                            modifier =
                                Modifier
                                    .width(barWidth)
                                    .fillMaxHeight(
                                        max(
                                            0.05,
                                            log10(abs(amount + 0.1)) / log10(abs(minValue + 0.1)),
                                        ).toFloat(),
                                    ).border(
                                        ThemeSpacing.barBorderWidth(),
                                        barColorState.value,
                                        RoundedCornerShape(50),
                                    ),
                        )
                    }
                }
            }
            BottomDivider()
            Text(
                text = shortMonth,
                modifier =
                    Modifier
                        .padding(vertical = ThemeSpacing.textPadding())
                        .clearAndSetSemantics {},
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color =
                            if (expandIndex.value == index) {
                                ColorPalette.selectedTextColor()
                            } else {
                                ColorPalette.secondaryTextColor()
                            },
                        fontSize = 12.sp,
                        fontWeight = if (expandIndex.value == index) FontWeight.SemiBold else FontWeight.Normal,
                    ),
            )
        }
        // The label expands from the start edge and widens this column, and the row lays the
        // neighbouring items out around it.
        AnimatedVisibility(
            visible = expandIndex.value == index,
            enter = expandHorizontally(expandFrom = Alignment.Start),
            exit = shrinkHorizontally(shrinkTowards = Alignment.Start),
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // Uses barColor rather than barColorState, so the label keeps its colour while
                // other bars are grey; its click runs onBillClick, which JaldeRo binds to the
                // bill's id.
                LabelOnTapChart(
                    title = amount.formatEuro(),
                    toBeIssued = toBeIssued,
                    showToBeIssued = showUnbilled,
                    color = barColor,
                    verticalArrangement = Arrangement.Top,
                    onMoreDetailsClick = onBillClick,
                )
                BottomTextDecoration()
            }
        }
    }
}

@Composable
fun BottomDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(top = ThemeSpacing.dividerTopPadding()),
        color = ColorPalette.dividerColor(),
    )
}

/**
 * An empty Text still measures one 12 sp line, so with the month label's padding it takes the
 * height of the month row; labels and year columns stack above it to stay clear of that row.
 */
@Composable
fun BottomTextDecoration() {
    Text(
        text = "",
        modifier = Modifier.padding(top = ThemeSpacing.textPadding(), bottom = ThemeSpacing.textPadding()),
        overflow = TextOverflow.Clip,
        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp),
    )
}

/**
 * Draws only the divider and the month for a month without a bill. Its width lies between
 * emptyBillItemMinWidth and a bar column's width, and it has no click or expand state;
 * accessibility gets the full month and year.
 */
@Composable
fun EmptyBillItem(
    month: String,
    fullMonth: String,
    year: String,
) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .widthIn(ThemeSpacing.emptyBillItemMinWidth(), ThemeSpacing.billItemWidth())
                .clearAndSetSemantics {
                    contentDescription = "$fullMonth $year"
                },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomDivider()
        Text(
            text = month,
            modifier = Modifier.padding(top = ThemeSpacing.textPadding(), bottom = ThemeSpacing.textPadding()),
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette.secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                ),
        )
    }
}

/**
 * The whole column is one click target, padded and at least ComponentDefaults.minTouchTarget in
 * each dimension, and it calls onMoreDetailsClick. toBeIssued shows above the bold title only when
 * showToBeIssued is set, and the title's accessibility text is replaced by appendDescription's
 * result.
 */
@Composable
fun LabelOnTapChart(
    title: String,
    toBeIssued: String,
    showToBeIssued: Boolean,
    color: Color,
    verticalArrangement: Arrangement.Vertical,
    onMoreDetailsClick: () -> Unit,
) {
    val titleDescription = appendDescription(title, stringResource(R.string.label_title_content_description))
    Column(
        modifier =
            Modifier
                .padding(ThemeSpacing.textPadding())
                .sizeIn(minWidth = ComponentDefaults.minTouchTarget, minHeight = ComponentDefaults.minTouchTarget)
                .clickable { onMoreDetailsClick() },
        verticalArrangement = verticalArrangement,
    ) {
        if (showToBeIssued) {
            Text(
                text = toBeIssued,
                modifier = Modifier.padding(bottom = 0.dp),
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalette.secondaryTextColor(),
                        fontWeight = FontWeight.Normal,
                    ),
            )
        }
        Text(
            text = title,
            modifier = Modifier.clearAndSetSemantics { contentDescription = titleDescription },
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.label_more_details),
            style = MaterialTheme.typography.bodyLarge.copy(color = color, lineHeight = 22.sp),
        )
    }
}

/**
 * The canvas takes all the height left above BottomTextDecoration, so the rotated year is centred
 * in the space above the month row; accessibility gets only the year string.
 */
@Composable
fun YearItem(
    year: String,
    width: Dp,
) {
    Column(
        modifier =
            Modifier
                .padding(horizontal = ThemeSpacing.yearItemPadding())
                .width(width)
                .fillMaxHeight()
                .clearAndSetSemantics { describeYear(year) },
        verticalArrangement = Arrangement.Bottom,
    ) {
        val context = LocalContext.current
        val paint = Paint().asFrameworkPaint()
        Canvas(
            modifier =
                Modifier
                    .weight(1f)
                    .width(width),
        ) {
            drawTextVertically(paint, context, year)
        }
        BottomTextDecoration()
    }
}

private fun SemanticsPropertyReceiver.describeYear(year: String) {
    this@describeYear.contentDescription = year
}

/**
 * Writes text along a vertical line so it reads from bottom to top, centred in the canvas.
 */
private fun DrawScope.drawTextVertically(
    paint: android.graphics.Paint,
    context: Context,
    text: String,
) {
    val textBounds =
        Rect(
            (size.width / 2).roundToInt(),
            size.height.roundToInt(),
            (size.width / 2).roundToInt(),
            0,
        )
    paint.isAntiAlias = true
    paint.textSize = 12.sp.toPx()
    paint.color = ContextCompat.getColor(context, R.color.year_label)
    // getTextBounds overwrites the Rect with the measured text box, so the constructor values do
    // not affect x or y.
    paint.getTextBounds(text, 0, text.length, textBounds)

    // Offsets of half the text height and half its width centre the glyphs. Example: a 40 by 200
    // px canvas and bounds 30 wide and 9 high give x = 20 + 4 (integer halving) = 24 and y = 100 +
    // 15 = 115.
    val x = size.width / 2 + textBounds.height() / 2
    val y = size.height / 2 + textBounds.width() / 2
    val path = Path()
    // Left and right are both x, so the rectangle's outline is a vertical line. Its run from y up
    // to 0 carries the text, with the baseline on x and the glyphs extending to the left of it.
    path.addRect(
        x,
        y,
        x,
        0f,
        Path.Direction.CW,
    )
    drawContext.canvas.nativeCanvas.drawTextOnPath(text, path, 0f, 0f, paint)
}

/**
 * Returns (upper, lower) area weights. Each of the first two steps drops a side that has no
 * values, for the modes it lists. REAL_BEHAVIOUR then splits by magnitude, and every remaining
 * case returns the two fraction parameters as the weights. In the default HIDE_NEGATIVE mode, an
 * all-positive chart gets 1 to 0, and any negative amount gives 0.7 to 0.3.
 */
private fun computeBarWeights(
    positive: Float,
    negative: Float,
    behaviour: AreaBehaviour,
    barWidthFraction: Float,
    barGapFraction: Float,
): Pair<Float, Float> {
    // 1) hide positive area if there is nothing above zero
    if ((
            behaviour == AreaBehaviour.HIDE_BOTH ||
                behaviour == AreaBehaviour.HIDE_POSITIVE ||
                behaviour == AreaBehaviour.REAL_BEHAVIOUR
        ) &&
        positive == 0f
    ) {
        return 0f to 1f
    }
    // 2) hide negative area if there is nothing below zero
    if ((
            behaviour == AreaBehaviour.HIDE_BOTH ||
                behaviour == AreaBehaviour.HIDE_NEGATIVE ||
                behaviour == AreaBehaviour.REAL_BEHAVIOUR
        ) &&
        negative == 0f
    ) {
        return 1f to 0f
    }
    // 3) proportional split
    if (behaviour == AreaBehaviour.REAL_BEHAVIOUR) {
        // Example: positive 10 and negative -5 give shares of 0.667 and 0.333, which are returned
        // as they are.
        val total = abs(positive) + abs(negative)
        if (total == 0f) return 0.5f to 0.5f

        var covX0 = abs(positive) / total
        var covX1 = abs(negative) / total

        return when {
            // A nonzero share under 0.3 is raised to 0.3: positive 40 and negative -3 give shares
            // of 0.93 and 0.07, which are returned as 0.7 to 0.3.
            covX0 < 0.3f && covX0 != 0.0f -> 0.3f to 0.7f
            covX1 < 0.3f && covX1 != 0.0f -> 0.7f to 0.3f
            else -> covX0 to covX1
        }
    }
    // 4) fallback to the given fractions
    return barWidthFraction to barGapFraction
}
