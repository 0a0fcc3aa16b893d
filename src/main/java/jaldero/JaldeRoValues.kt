/*
 * Gives the chart plain accessor functions for theme spacing and palette values, plus extension
 * properties for each bill's month and id. Every accessor returns the underlying property
 * unchanged. The bill extensions are declared for both issued and next bills, so the chart can
 * read either kind through the same names fullMonth and billId.
 */
package jaldero

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem

// The chart reads its sizes and colours, and the bills' month name and id, under these names.
internal fun ThemeSpacing.billItemWidth(): Dp = billItemWidth
internal fun ThemeSpacing.barBorderWidth(): Dp = barBorderWidth
internal fun ThemeSpacing.textPadding(): Dp = textPadding
internal fun ThemeSpacing.dividerTopPadding(): Dp = dividerTopPadding
internal fun ThemeSpacing.emptyBillItemMinWidth(): Dp = emptyBillItemMinWidth
internal fun ThemeSpacing.yearItemPadding(): Dp = yearItemPadding
internal fun ColorPalette.chartBarColor(): Color = chartBarColor
internal fun ColorPalette.selectedTextColor(): Color = selectedTextColor
@androidx.compose.runtime.Composable internal fun ColorPalette.secondaryTextColor(): Color = secondaryTextColor
internal fun ColorPalette.dividerColor(): Color = dividerColor

/**
 * The month is returned exactly as stored; no formatting happens here.
 */
internal val AggregateIssuedBillUiItem.fullMonth: String get() = month
internal val AggregateIssuedBillUiItem.billId: String get() = id
internal val AggregateNextBillUiItem.fullMonth: String get() = month
internal val AggregateNextBillUiItem.billId: String get() = id
