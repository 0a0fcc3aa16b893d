/*
 * Models the walkthrough's three pages as a sealed hierarchy: dashboard, products and services,
 * and billing. Each subclass passes its own layout values to the base constructor and picks its
 * label from the language it holds. The base class maps the subtype to its title, description and
 * image-description resources through exhaustive when expressions. Adding a page therefore means
 * adding a subclass and a branch in each of those getters.
 */
package app.ui.model

import Za.Dimens
import androidx.compose.ui.unit.Dp
import Za.StringResIds
import app.ui.layout.VerticalAlignment
import app.ui.theme.ThemeSpacing
import app.ui.units.SizeUnits
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

/**
 * Any parameter a subclass leaves out falls back to the defaults here: defaultSpacing for the end,
 * bottom and text spacing, the default alignment, and zero dp offsets.
 */
sealed class MenuItem2(
    val startPadding: Int,
    val topPadding: Int,
    val iconResId: Int,
    val endPadding: Int = StringResIds.defaultSpacing,
    val bottomPadding: Int = StringResIds.defaultSpacing,
    val textSpacing: Int = StringResIds.defaultSpacing,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.defaultAlignment(),
    val horizontalOffset: Dp = SizeUnits.fromInt(0),
    val verticalOffset: Dp = SizeUnits.fromInt(0)
) {
    /**
     * Each subclass computes this on every read from its languageResult, so the label always
     * follows the language the item was built with.
     */
    abstract val labelRes: Int

    /**
     * Only languageResult is a data-class property, so equality and copy depend on the language
     * alone, not on the layout values. This page uses the alternate vertical alignment and a
     * vertical offset, while the other two pages shift horizontally instead.
     */
    data class ProductsServicesMenuItem(private val languageResult: LanguageResult) :
        MenuItem2(
            startPadding = StringResIds.productsServicesStartPadding,
            topPadding = StringResIds.productsServicesTopPadding,
            iconResId = Dimens.productsServicesEnglish,
            endPadding = StringResIds.productsServicesEndPadding,
            bottomPadding = StringResIds.productsServicesBottomPadding,
            textSpacing = StringResIds.productsServicesTextSpacing,
            verticalAlignment = VerticalAlignment.alternateAlignment(),
            verticalOffset = ThemeSpacing.spacing32
        ) {
        /**
         * The icon is always the English resource, while the label switches with the language. A
         * when expression with no else branch must cover every LanguageResult value.
         */
        override val labelRes: Int
            get() =
                when (languageResult) {
                    LanguageResult.ENGLISH -> Dimens.productsServicesEnglish
                    LanguageResult.GREEK -> Dimens.productsServicesGreek
                }
    }

    /**
     * Keeps the default vertical alignment and shifts right by spacing32.
     */
    data class DashboardMenuItem(private val languageResult: LanguageResult) : MenuItem2(
        startPadding = StringResIds.dashboardStartPadding,
        topPadding = StringResIds.dashboardTopPadding,
        iconResId = Dimens.dashboardEnglish,
        endPadding = StringResIds.dashboardEndPadding,
        bottomPadding = StringResIds.dashboardBottomPadding,
        textSpacing = StringResIds.dashboardTextSpacing,
        horizontalOffset = ThemeSpacing.spacing32
    ) {
        override val labelRes: Int
            get() =
                when (languageResult) {
                    LanguageResult.ENGLISH -> Dimens.dashboardEnglish
                    LanguageResult.GREEK -> Dimens.dashboardGreek
                }
    }

    /**
     * Like the dashboard page, this keeps the default alignment and uses a horizontal offset of
     * spacing32.
     */
    data class BillingMenuItem(private val languageResult: LanguageResult) : MenuItem2(
        startPadding = StringResIds.billingStartPadding,
        topPadding = StringResIds.billingTopPadding,
        iconResId = Dimens.billingEnglish,
        endPadding = StringResIds.billingStartPadding,
        bottomPadding = StringResIds.billingBottomPadding,
        textSpacing = StringResIds.billingTextSpacing,
        horizontalOffset = ThemeSpacing.spacing32
    ) {
        override val labelRes: Int
            get() =
                when (languageResult) {
                    LanguageResult.ENGLISH -> Dimens.billingEnglish
                    LanguageResult.GREEK -> Dimens.billingGreek
                }
    }

    /** The walkthrough page's title and description; screen readers read these for them too. */
    val titleRes: Int
        get() = when (this) {
            is DashboardMenuItem -> StringResIds.walkthroughDashboardTitle
            is ProductsServicesMenuItem -> StringResIds.walkthroughProductsServicesTitle
            is BillingMenuItem -> StringResIds.walkthroughBillingTitle
        }
    /**
     * This when needs no else branch because MenuItem2 is sealed and all three subclasses are
     * listed.
     */
    val descriptionRes: Int
        get() = when (this) {
            is DashboardMenuItem -> StringResIds.walkthroughDashboardDescription
            is ProductsServicesMenuItem -> StringResIds.walkthroughProductsServicesDescription
            is BillingMenuItem -> StringResIds.walkthroughBillingDescription
        }
    /**
     * These getters read titleRes and descriptionRes on each access, so any change to those
     * mappings also changes what screen readers announce.
     */
    val titleContentDescription: Int get() = titleRes
    val descriptionContentDescription: Int get() = descriptionRes

    /** What screen readers say for the page's image. */
    val imageContentDescription: Int
        get() = when (this) {
            is DashboardMenuItem -> StringResIds.walkthroughDashboardImage
            is ProductsServicesMenuItem -> StringResIds.walkthroughProductsServicesImage
            is BillingMenuItem -> StringResIds.walkthroughBillingImage
        }
}
