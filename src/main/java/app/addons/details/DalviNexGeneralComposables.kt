/*
 * Builds the sections of an add-on details screen with Jetpack Compose: name, description, price
 * options, selectable variants, payment method, business error, privacy links, action buttons and
 * a deactivation warning. The functions hold no state of their own. Data arrives as UI models, and
 * taps leave through callbacks, so the caller owns selection, the disclaimer flag and the
 * activated item name. Most render functions place their children straight into the caller's
 * layout, while dalviNexTemplate2Body adds items to a lazy list. In that body, checkbox taps go to
 * the caller, which passes back isDeactivationDisclaimerShown and activatedItemName on the next
 * composition.
 */
package app.addons.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.R
import addon.ui2.ServiceActionState as AddonActionButtonUiModel
import addon.ui2.AddonPaymentMethodUiItem
import addon.ui2.PriceLabel as AddonPriceDisclaimerUiModel
import addon.ui2.PricingOption as AddonPricingOptionUiModel
import app.dalvinex.PriceItem as DalviNexSelectionTemplate1UiItem
import app.dalvinex.TitledItem as DalviNexSelectionTemplate2UiItem
import app.dalvinex.ListOptionsItem as DalviNexTemplate2UiItem
import app.payment.AddonSupportedPaymentMethodTypeUiModel
import app.ui.components.IconSize
import app.ui.components.InfoCard
import app.ui.buttons.textButton as LinkButton
import app.ui.buttons.button as PrimaryButton
import app.ui.buttons.richTextResource as RichText
import app.ui.buttons.outlinedButton as SecondaryButton
import app.ui.grid.SelectionGrid
import app.ui.modifier.safePadding
import ui.composable.model.RichTextItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.warning.WarningBanner
import app.ui.warning.model.WarningText
import app.util.toAccessibilityText
import app.util.withAccessibilitySuffix
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import util.model.StringResBuilder

@Composable
fun renderName(name: String) {
    // Shows the add-on name as an h5 heading, with default side padding and larger top and bottom
    // padding.
    Text(
        text = name,
        modifier = Modifier.padding(
            horizontal = ThemeSpacing.spacingDefault,
            vertical = ThemeSpacing.spacingLarge
        ),
        style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onSurface)
    )
}

@Composable
fun renderDescription(
    description: String,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
) {
    // clearAndSetSemantics swaps the screen reader text for toAccessibilityText(description),
    // while the visible text stays raw. The style is a parameter so callers can restyle it; it
    // defaults to body1 in onSurface.
    Text(
        text = description,
        modifier = Modifier
            .padding(
                start = ThemeSpacing.spacingDefault,
                end = ThemeSpacing.spacingDefault,
                bottom = ThemeSpacing.spacingDefault
            )
            .clearAndSetSemantics { contentDescription = toAccessibilityText(description) },
        style = textStyle
    )
}

@Composable
fun renderPriceTypeItemsTemplate1(
    priceTypeItems: List<AddonPricingOptionUiModel>,
    priceDisclaimer: AddonPriceDisclaimerUiModel? = null
) {
    // Shows each pricing option in list order, then the disclaimer when there is one, and then a
    // divider. The divider is drawn even when both the list and the disclaimer are empty.
    priceTypeItems.forEach { item ->
        DalviNexPriceTypeItem(priceTypes = item)
    }
    priceDisclaimer?.let {
        // Only the disclaimer's label is used; it is drawn as an info icon beside caption text.
        DalviNexPriceTypeDisclaimer(description = it.label)
    }
    // The padding is applied on all sides, so it spaces the divider from the content around it as
    // well as from the edges.
    HorizontalDivider(
        modifier = Modifier.padding(ThemeSpacing.spacingDefault),
        color = ColorPalette.colorDivider
    )
}

@Composable
fun DalviNexPriceTypeItem(priceTypes: AddonPricingOptionUiModel) {
    // Discounted monthly options use rich text. The label resource gets two spans: the formatted
    // discount description and a struck-through price. Every other option is plain bold text.
    if (priceTypes is AddonPricingOptionUiModel.MonthlyWithDiscount) {
        // This branch's test tag, ADDON_DETAILS_MONTHLY_DISCOUNT_PRICE, differs from the plain
        // branch's tag, so tests can tell the two layouts apart.
        RichText(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacingDefault,
                    end = ThemeSpacing.spacingDefault,
                    bottom = ThemeSpacing.spacingExtraSmall
                )
                .testTag("ADDON_DETAILS_MONTHLY_DISCOUNT_PRICE"),
            textStringResource = priceTypes.label,
            list = listOf(
                RichTextItem.Normal(
                    StringResBuilder(priceTypes.descriptionWithRichStyleRes, priceTypes.price),
                    SpanStyle(color = ColorPalette.colorSecondaryText, fontWeight = FontWeight.Normal)
                ),
                RichTextItem.Normal(
                    StringResBuilder.TextStringBuilder(priceTypes.price),
                    SpanStyle(
                        color = ColorPalette.colorSecondaryText,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            ),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
    } else {
        // The label is resolved once for the spoken description and once more for the visible
        // text, with the same resource id and format arguments. The spoken form joins it with the
        // price accessibility suffix.
        val priceContentDescription = withAccessibilitySuffix(
            stringResource(priceTypes.label.resId, *priceTypes.label.params),
            stringResource(R.string.addon_details_price_accessibility_suffix)
        )
        // clearAndSetSemantics makes screen readers announce only the suffixed description built
        // above, not the bare label.
        Text(
            text = stringResource(priceTypes.label.resId, *priceTypes.label.params),
            modifier = Modifier
                .padding(start = ThemeSpacing.spacingDefault, end = ThemeSpacing.spacingDefault)
                .testTag("ADDON_DETAILS_PRICE")
                .clearAndSetSemantics { contentDescription = priceContentDescription },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun renderSelections(
    dalviNexSelectionTemplate1UiItems: List<DalviNexSelectionTemplate1UiItem>,
    onDalviNexSelectionClick: (DalviNexSelectionTemplate1UiItem) -> Unit,
) {
    // The section title always shows, even when the items list is empty.
    Text(
        text = stringResource(R.string.addon_details_selections_title),
        modifier = Modifier.padding(
            start = ThemeSpacing.spacingDefault,
            end = ThemeSpacing.spacingDefault,
            bottom = ThemeSpacing.spacingDefault
        ),
        style = MaterialTheme.typography.subtitle1.copy(
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.SemiBold
        ),
    )
    // Shows the items as a grid of tappable cells. Each tap passes the tapped item to
    // onDalviNexSelectionClick unchanged.
    DalviNexSelectionItems(dalviNexSelectionTemplate1UiItems, onDalviNexSelectionClick)

    // Only the first item with isEnabled true is named in the caption, and the caption is left out
    // when no item is enabled. A null title is formatted as an empty string.
    dalviNexSelectionTemplate1UiItems.firstOrNull {
        it.isEnabled
    }?.let {
        Text(
            text = stringResource(
                R.string.addon_details_activated_selection,
                it.title ?: ""
            ),
            modifier = Modifier.padding(
                start = ThemeSpacing.spacingDefault,
                top = ThemeSpacing.spacingSmall,
                end = ThemeSpacing.spacingDefault
            ),
            style = MaterialTheme.typography.caption.copy(
                color = ColorPalette.colorSecondaryText,
                fontWeight = FontWeight.Normal
            )
        )
    }
    HorizontalDivider(
        modifier = Modifier.padding(ThemeSpacing.spacingDefault),
        color = ColorPalette.colorDivider
    )
}

@Composable
fun DalviNexSelectionItems(
    dalviNexSelectionTemplate1UiItems: List<DalviNexSelectionTemplate1UiItem>,
    onDalviNexSelectionClick: (DalviNexSelectionTemplate1UiItem) -> Unit
) {
    // Two columns when any item shows a subtitle, three otherwise.
    val columnCount = remember(dalviNexSelectionTemplate1UiItems) {
        // remember is keyed on the list, so the column count is worked out again when a list that
        // is not equal to the old one arrives. Example: subtitles [null, "", "9.99"] give 2
        // columns, because one subtitle is non-empty. Subtitles [null, ""] give 3.
        derivedStateOf {
            if (dalviNexSelectionTemplate1UiItems.any { !it.subtitle.isNullOrEmpty() }) 2 else 3
        }
    }
    // itemCount is a lambda that reads the current list size. The content block emits one cell per
    // item, in list order, so the count and the emitted cells stay matched.
    SelectionGrid(
        itemCount = { dalviNexSelectionTemplate1UiItems.size },
        columns = columnCount.value,
        modifier = Modifier.padding(horizontal = ThemeSpacing.spacingDefault)
    ) {
        dalviNexSelectionTemplate1UiItems.forEach { item ->
            DalviNexSelectionItem(
                dalviNexSelectionTemplate1UiItem = item,
                onDalviNexSelectionClick = onDalviNexSelectionClick
            )
        }
    }
}

@Composable
fun DalviNexSelectionItem(
    dalviNexSelectionTemplate1UiItem: DalviNexSelectionTemplate1UiItem,
    onDalviNexSelectionClick: (DalviNexSelectionTemplate1UiItem) -> Unit
) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda below.
    val a11yStringRes = stringResource(R.string.addon_details_selection_content_description)
    Box(
        modifier = Modifier
            .border(
                width = ThemeSpacing.spacingMinimal,
                color = if (dalviNexSelectionTemplate1UiItem.selected.value) {
                    ColorPalette.colorPrimary
                } else {
                    MaterialTheme.colors.onBackground
                },
                shape = MaterialTheme.shapes.medium
            )
            .background(MaterialTheme.colors.surface)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onDalviNexSelectionClick(dalviNexSelectionTemplate1UiItem) }
            .padding(horizontal = ThemeSpacing.spacingSmall, vertical = ThemeSpacing.spacingDefault)
            .semantics(mergeDescendants = true) {
                if (dalviNexSelectionTemplate1UiItem.selected.value) {
                    contentDescription = a11yStringRes
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(ThemeSpacing.spacingMinimal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null title or a null subtitle leaves that line out. A cell with neither is an
            // empty bordered box that can still be tapped.
            dalviNexSelectionTemplate1UiItem.title?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.subtitle2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = if (dalviNexSelectionTemplate1UiItem.selected.value) {
                            FontWeight.Bold
                        } else {
                            FontWeight.Normal
                        },
                        textAlign = TextAlign.Center
                    ),
                )
            }

            dalviNexSelectionTemplate1UiItem.subtitle?.let {
                // The subtitle is spoken with the same price suffix used for plain price labels,
                // since it is built the same way as the price description in
                // DalviNexPriceTypeItem.
                val subtitleContentDescription = withAccessibilitySuffix(
                    it,
                    stringResource(R.string.addon_details_price_accessibility_suffix)
                )
                Text(
                    it,
                    modifier = Modifier.clearAndSetSemantics { contentDescription = subtitleContentDescription },
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    ),
                )
            }
        }
    }
}

@Composable
fun renderPaymentMethod(paymentMethodItem: AddonPaymentMethodUiItem) {
    Text(
        text = stringResource(R.string.addon_details_payment_method_title),
        modifier = Modifier.padding(
            start = ThemeSpacing.spacingDefault,
            end = ThemeSpacing.spacingDefault,
            bottom = ThemeSpacing.spacingSmall
        ),
        style = MaterialTheme.typography.subtitle1.copy(
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.SemiBold
        )
    )
    // The payment section always gets its title. Postpaid shows a fixed string and ignores balance
    // and pocket money. Prepaid shows content only when balance is non-null, so a prepaid item
    // with no balance leaves only the title.
    when (paymentMethodItem.type) {
        AddonSupportedPaymentMethodTypeUiModel.Postpaid -> {
            DalviNexPostpaidPaymentMethod()
        }

        AddonSupportedPaymentMethodTypeUiModel.Prepaid -> {
            paymentMethodItem.balance?.let {
                val balanceString = StringResBuilder(R.string.addon_details_prepaid_balance, *arrayOf(it))
                // The spoken pocket money description is always built, using an empty string when
                // pocketMoney is null. It is only read in DalviNexPrepaidPaymentMethod when
                // pocketMoney is non-null.
                val pocketMoneyStringRes = StringResBuilder(
                    R.string.addon_details_pocket_money_content_description,
                    *arrayOf(paymentMethodItem.pocketMoney ?: "")
                )
                // A null pocketMoney becomes a null builder, which tells
                // DalviNexPrepaidPaymentMethod to leave out the second line.
                val pocketMoneyText = if (paymentMethodItem.pocketMoney != null) {
                    StringResBuilder(R.string.addon_details_pocket_money, *arrayOf(paymentMethodItem.pocketMoney))
                } else {
                    null
                }
                DalviNexPrepaidPaymentMethod(
                    balance = balanceString,
                    pocketMoney = pocketMoneyText,
                    pocketMoneyContentDescription = pocketMoneyStringRes
                )
            }
        }
    }
}

@Composable
fun DalviNexPostpaidPaymentMethod() {
    // Postpaid needs no data from the item: it shows one fixed string with its own test tag.
    Text(
        text = stringResource(R.string.addon_details_postpaid_payment_method),
        modifier = Modifier
            .padding(start = ThemeSpacing.spacingDefault, end = ThemeSpacing.spacingDefault)
            .testTag("ADDON_DETAILS_POSTPAID_PAYMENT_METHOD"),
        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
    )
}

@Composable
fun DalviNexPrepaidPaymentMethod(
    balance: StringResBuilder,
    pocketMoney: StringResBuilder?,
    pocketMoneyContentDescription: StringResBuilder
) {
    // The balance line always shows; its builder's resource id and params are formatted here.
    Text(
        text = stringResource(balance.resId, *balance.params),
        modifier = Modifier
            .padding(
                start = ThemeSpacing.spacingDefault,
                end = ThemeSpacing.spacingDefault,
                bottom = ThemeSpacing.spacingExtraSmall
            )
            .testTag("ADDON_DETAILS_PREPAID_PAYMENT_METHOD"),
        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
    )
    // The pocket money line is shown only when a builder was passed. It uses onBackground instead
    // of onSurface, unlike the balance line above it.
    pocketMoney?.let {
        // The description is resolved outside clearAndSetSemantics because that lambda cannot call
        // composables. The spoken text then replaces the visible pocket money text.
        val pocketMoneyDescription =
            stringResource(pocketMoneyContentDescription.resId, *pocketMoneyContentDescription.params)
        Text(
            text = stringResource(it.resId, *it.params),
            modifier = Modifier
                .padding(start = ThemeSpacing.spacingDefault, end = ThemeSpacing.spacingDefault)
                .clearAndSetSemantics { contentDescription = pocketMoneyDescription }
                .testTag("ADDON_DETAILS_PREPAID_PAYMENT_METHOD_WITH_POCKET_MONEY"),
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onBackground)
        )
    }
}

@Composable
fun renderBusinessError(
    businessErrorStringResId: Int?,
) {
    // The card animates in and out as the error id changes between null and non-null.
    AnimatedVisibility(
        visible = businessErrorStringResId != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        InfoCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacingDefault,
                    top = ThemeSpacing.spacingSmall,
                    end = ThemeSpacing.spacingDefault
                )
        ) {
            Text(
                text = stringResource(businessErrorStringResId ?: R.string.addon_details_business_error),
                modifier = Modifier.testTag("ADDON_DETAILS_BUSINESS_ERROR"),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    lineHeight = 22.sp
                )
            )
        }
    }
}

@Composable
fun renderPrivacy(
    isTablet: Boolean,
    onInfoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPolicyClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacingDefault)
    ) {
        // Only tablets get a divider above the privacy info; the divider between the info link and
        // the terms title is always drawn.
        if (isTablet) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = ThemeSpacing.spacingDefault),
                color = ColorPalette.colorDivider
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The icon is decorative: it has a null description and its semantics are cleared, so
            // the screen reader moves straight to the privacy text.
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSize.info)
                    .clearAndSetSemantics { }
            )
            Text(
                text = stringResource(R.string.addon_details_privacy_info),
                modifier = Modifier.padding(start = ThemeSpacing.spacingDefault),
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
            )
        }
        // Each link button only forwards its own callback; where it leads is up to the caller.
        LinkButton(
            modifier = Modifier.padding(start = ThemeSpacing.spacingCompact),
            text = stringResource(R.string.addon_details_more_info),
            trailingIcon = R.drawable.ic_chevron_right,
            onClick = onInfoClick
        )
        HorizontalDivider(
            modifier = Modifier.padding(vertical = ThemeSpacing.spacingDefault),
            color = ColorPalette.colorDivider
        )
        Text(
            text = stringResource(R.string.addon_details_terms_and_policy_title),
            modifier = Modifier.padding(bottom = ThemeSpacing.spacingDefault),
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
        )
        LinkButton(
            modifier = Modifier.safePadding(start = ThemeSpacing.spacingDefault),
            text = stringResource(R.string.addon_details_terms),
            trailingIcon = R.drawable.ic_chevron_right,
            onClick = onTermsClick
        )
        // Only the last link gets bottom padding, which spaces the whole privacy block from what
        // follows.
        LinkButton(
            modifier = Modifier
                .safePadding(start = ThemeSpacing.spacingDefault)
                .padding(bottom = ThemeSpacing.spacingRegular),
            text = stringResource(R.string.addon_details_policy),
            trailingIcon = R.drawable.ic_chevron_right,
            onClick = onPolicyClick
        )
    }
}

@Composable
fun renderActions(
    actions: List<AddonActionButtonUiModel>,
    onActionButtonClick: (AddonActionButtonUiModel) -> Unit,
) {
    Spacer(modifier = Modifier.height(ThemeSpacing.spacingSmall))
    // Buttons are drawn in list order. CheckNearbyShop always gets an outlined button with no
    // enabled flag and no custom colours. Every other action is a primary button that uses its own
    // isEnabled.value, backgroundColor and contentColor.
    actions.forEach { button ->
        if (button is AddonActionButtonUiModel.CheckNearbyShop) {
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ThemeSpacing.spacingDefault,
                        end = ThemeSpacing.spacingDefault,
                        bottom = ThemeSpacing.spacingDefault
                    )
                    .testTag(stringResource(button.labelResId)),
                text = stringResource(button.labelResId),
                onClick = { onActionButtonClick(button) }
            )
        } else {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ThemeSpacing.spacingDefault,
                        end = ThemeSpacing.spacingDefault,
                        bottom = ThemeSpacing.spacingDefault
                    )
                    .testTag(stringResource(button.labelResId)),
                enabled = button.isEnabled.value,
                backgroundColor = button.backgroundColor,
                contentColor = button.contentColor,
                text = stringResource(button.labelResId),
                onClick = { onActionButtonClick(button) }
            )
        }
    }
    // A Spacer has no content of its own, so its bottom padding alone sets its height, leaving a
    // gap of spacingDefault after the last button.
    Spacer(modifier = Modifier.padding(bottom = ThemeSpacing.spacingDefault))
}

@Composable
fun renderCallSupportDescription(description: String, deactivationDescription: String) {
    // Both texts share the same padding and style; the deactivation text always follows the
    // description, even when either string is empty.
    Text(
        text = description,
        modifier = Modifier.padding(
            start = ThemeSpacing.spacingDefault,
            end = ThemeSpacing.spacingDefault,
            bottom = ThemeSpacing.spacingDefault
        ),
        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
    )
    Text(
        text = deactivationDescription,
        modifier = Modifier.padding(
            start = ThemeSpacing.spacingDefault,
            end = ThemeSpacing.spacingDefault,
            bottom = ThemeSpacing.spacingDefault
        ),
        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
    )
}

/**
 * This is not composable. It adds lazy list items, each of which composes on its own when shown.
 * The selection rows come from originalPrice and the pricing options from price, as the model
 * names them.
 */
fun LazyListScope.dalviNexTemplate2Body(
    dalviNexTemplate2UiItem: DalviNexTemplate2UiItem,
    isDeactivationDisclaimerShown: Boolean,
    activatedItemName: String,
    isLoyaltyNumberRedeemed: Boolean,
    onDalviNexSelectionTemplate2Click: (DalviNexSelectionTemplate2UiItem) -> Unit,
    onUpdateDeactivationDisclaimerStatus: (Boolean) -> Unit,
    onUpdateActivatedItemName: (String) -> Unit
) {
    // A null originalPrice or null value adds no selection rows. filterIsInstance drops any
    // element that is not a DalviNexSelectionTemplate2UiItem. The spacer, price, disclaimer and
    // divider items are still added after the rows.
    dalviNexTemplate2UiItem.originalPrice?.value?.let { selectionItems ->
        items(selectionItems.filterIsInstance<DalviNexSelectionTemplate2UiItem>()) { selectionItem ->
            DalviNexSelectionTemplate2Item(
                title = selectionItem.title,
                imageUrl = selectionItem.imageUrl,
                isActivated = selectionItem.isEnabled,
                isChecked = selectionItem.selected.value,
            ) { isChecked ->
                // Unchecking an already activated item shows the deactivation disclaimer.
                if (selectionItem.isEnabled) {
                    // Checking an activated item again passes false and hides the disclaimer.
                    // Items that are not activated never change the flag.
                    onUpdateDeactivationDisclaimerStatus(!isChecked)
                }
                // The name is updated on every tap, whether or not the item is activated. The
                // caller passes it back as activatedItemName, which becomes the disclaimer text.
                onUpdateActivatedItemName(selectionItem.title)
                // The selection callback runs last, after the disclaimer flag and the name have
                // been sent to the caller.
                onDalviNexSelectionTemplate2Click(selectionItem)
            }
        }
    }
    item {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacingSmall))
    }
    item {
        DalviNexPriceTypeItemsTemplate2(
            isLoyaltyNumberRedeemed = isLoyaltyNumberRedeemed,
            priceTypeItems = dalviNexTemplate2UiItem.price?.value
        )
    }
    // The disclaimer item is always in the list; AnimatedVisibility inside it decides whether it
    // takes up any space.
    item {
        DalviNexDeactivationDisclaimer(
            isVisible = isDeactivationDisclaimerShown,
            description = activatedItemName
        )
    }
    item {
        HorizontalDivider(
            modifier = Modifier.padding(ThemeSpacing.spacingDefault),
            color = ColorPalette.colorDivider
        )
    }
}

@Composable
fun DalviNexPriceTypeItemsTemplate2(
    isLoyaltyNumberRedeemed: Boolean,
    priceTypeItems: List<AddonPricingOptionUiModel>?
) {
    // A null list or an empty list shows no price lines. Each option goes through the same
    // renderer as template 1, so discounted and plain prices look the same in both templates.
    priceTypeItems?.forEach { item ->
        DalviNexPriceTypeItem(priceTypes = item)
    }

    // The divider below the prices appears only after the loyalty number is redeemed, and it
    // animates in and out.
    AnimatedVisibility(
        visible = isLoyaltyNumberRedeemed,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(ThemeSpacing.spacingDefault),
            color = ColorPalette.colorDivider
        )
    }
}

@Composable
fun DalviNexSelectionTemplate2Item(
    title: String,
    imageUrl: String?,
    isChecked: Boolean,
    isActivated: Boolean,
    onDalviNexSelectionTemplate2Click: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = ThemeSpacing.spacingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox does not track its own state. It shows isChecked and sends the requested
        // new value to the callback, so it only changes after the caller updates the selection.
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                onDalviNexSelectionTemplate2Click(it)
            },
            modifier = Modifier
                .size(IconSize.checkbox)
                .align(Alignment.Top),
            colors = CheckboxDefaults.colors(
                checkedColor = if (!isActivated) ColorPalette.colorPrimary else ColorPalette.colorDisabled
            )
        )

        Column(
            modifier = Modifier.padding(start = ThemeSpacing.spacingExtraSmall, top = ThemeSpacing.spacingSmall)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
            )

            // The image takes 41 percent of the column's maximum width, and its height comes from
            // the 2.8 width-to-height ratio. Example: a 300dp column gives a 123dp wide image that
            // is about 43.9dp tall. FillHeight scales the image to that height.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(.41f)
                    .aspectRatio(2.8f)
                    .clearAndSetSemantics { },
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

@Composable
fun DalviNexPriceTypeDisclaimer(description: StringResBuilder) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The small top padding nudges the icon down to line up with the caption. The icon is
        // hidden from accessibility, so only the disclaimer text is read.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(top = ThemeSpacing.spacingTiny)
                .size(IconSize.disclaimer)
                .clearAndSetSemantics { },
            tint = ColorPalette.colorSecondaryText
        )
        Text(
            text = stringResource(description.resId, *description.params),
            modifier = Modifier
                .padding(start = ThemeSpacing.spacingExtraSmall)
                .testTag("ADDON_DETAILS_PRICE_DISCLAIMER"),
            style = MaterialTheme.typography.caption.copy(color = ColorPalette.colorSecondaryText)
        )
    }
}

@Composable
fun DalviNexDeactivationDisclaimer(
    isVisible: Boolean,
    description: String
) {
    // The banner expands and fades as isVisible changes; it is composed only while visible or
    // animating.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // The description is passed as plain warning text. Through dalviNexTemplate2Body, this is
        // the title of the last tapped item.
        WarningBanner(
            modifier = Modifier.padding(
                start = ThemeSpacing.spacingDefault,
                top = ThemeSpacing.spacingRegular,
                end = ThemeSpacing.spacingDefault
            ),
            text = WarningText.Plain(description)
        )
    }
}
