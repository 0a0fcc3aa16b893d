/*
 * Declares read-only extension aliases that read ESimBenefit's own properties on every access and
 * store nothing.
 */
package app.simtype2

// The benefits pager's (`belsatra/ESimHorizontalPagerComposables`) names for what a benefit holds under
// its own: the page's image is the icon, its visible headline and detail the subtitle and button texts
// (which default to the title and body that the page reads out instead).

val ESimBenefit.imageRes get() = iconRes
val ESimBenefit.headlineRes get() = subtitleRes
val ESimBenefit.detailRes get() = buttonRes
