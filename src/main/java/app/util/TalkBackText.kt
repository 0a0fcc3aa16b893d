package app.util

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.State
import app.fetch.bottomSheetFraction as fractionOf
import app.fetch.spaceOutDigits
import bottomnav.ExpandableState

/** Every digit apart, so a screen reader reads a number digit by digit. */
fun String.separateCharacters(): String = spaceOutDigits(this, 0)

/** The text as a screen reader should read it: toAccessibilityText. */
fun String.toTalkBackText(): String = toAccessibilityText(this)

/** How far the sheet is expanded, 0 to 1: app.fetch's bottomSheetFraction. */
@OptIn(ExperimentalMaterialApi::class)
fun bottomSheetFraction(scaffoldState: BottomSheetScaffoldState, sheetValue: State<ExpandableState>): Float =
    scaffoldState.fractionOf(sheetValue)
