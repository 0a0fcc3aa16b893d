/*
 * Header paddings come from the shared theme spacing, so a change there moves every header.
 */
package dimens

import app.ui.theme.ThemeSpacing

/** The paddings of a screen's header row: around it and between its title and buttons, at its start, at its top. */
val headerPadding = ThemeSpacing.spacing8
val headerStartPadding = ThemeSpacing.spacing16
val headerTopPadding = ThemeSpacing.spacing8
