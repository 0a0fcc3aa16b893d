package app.usage

import app.fetch.DurationFormats
import app.model.AddonUsage
import app.ui.theme.ColorPalette

/**
 * No file held what the add-on usage mappers (Call/Data/SmsAddonUsageUiMapper) read of an [AddonUsage]: the
 * used part (its total less what remains), drawn as the row's amount, and the allowance it is drawn against.
 */
fun AddonUsage.total(): Long = totalAmount - remainingAmount

fun AddonUsage.allowance(): Long = totalAmount

/** The palette's accent colour, which the add-on rows call as a function. */
fun ColorPalette.accentColor() = accentColor

/** A data amount as the app shows sizes ([app.fetch.formatSize]). */
fun DurationFormats.formatSize(amount: Long): String = app.fetch.formatSize(amount.toDouble())
