/*
 * Renders the card that summarises a customer's active product plan, built from one
 * ProductPlanServiceUiItem. ActivePlanSection is the entry point. It stacks the other composables
 * in a Column and shows each optional block only when its field is present, so null or empty data
 * simply leaves a block out. The composables hold no state of their own and report every tap
 * through the lambdas passed in from the caller. The one observed input is the loyalty item, a
 * Compose State whose changes recompose and animate that block in or out.
 */
package plan.activeservice.composable

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import components.IconSizes
import components.PrimaryButton
import components.TextButton
import components.button
import extensions.ifable
import family.FamilyMemberIndication
import format.formatEuro
import format.spaceOutDigits
import resources.R
import theme.colorSlot1
import theme.colorSlot2
import theme.colorSlot5
import theme.colorSlot6
import theme.iconBackground
import theme.spacing12
import theme.spacing16
import theme.spacing20
import theme.spacing6
import theme.spacing8
import theme.spacingSmall
import theme.spacingTiny
import app.ui.items.AddonChannelUiItem
import app.ui.items.BundleInfoUiItem
import app.ui.items.PlanUiItem
import app.ui.items.PocketMoneyUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import uimodel.ProductPlanLoyaltyUiItem
import app.ui.items.ProductPlanServiceUiItem
import productplan.usage3.productMelneVo

/**
 * The card's content order is fixed: header, title, bundle or family banner, consumption items,
 * channels, speeds, subscription, pocket money, loyalty, contract dates, action buttons and
 * see-more. The caller receives every click through the five lambdas and owns the navigation.
 */
@Composable
fun ActivePlanSection(
   plan: ProductPlanServiceUiItem,
   onDetailsClick: (String) -> Unit,
   onPlanButtonActionClick: (PlanUiItem) -> Unit,
   onProductConsumptionButtonClick: (ProductPlanConsumptionUiItemPair?) -> Unit,
   onTeldeDexClick: () -> Unit,
   onAlraLiaInfoClick: () -> Unit,
) {
   // The modifier order gives the card its shape. The first padding is an outer margin, so the
   // shadow and rounded background start inside it. The last vertical padding is drawn inside the
   // surface colour.
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = spacing16, vertical = spacing8)
         .shadow(elevation = spacingSmall, shape = MaterialTheme.shapes.medium)
         .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(spacing6))
         .padding(vertical = spacing16)
   ) {
      PlanHeaderSection()

      // PlanTitleSection shows the details link only for a non-empty URL, so this callback cannot
      // be reached while detailsUrl is null or empty.
      PlanTitleSection(plan.planName, plan.detailsUrl) {
         // The let re-checks for null because the lambda captures the nullable property rather
         // than a smart-cast value.
         plan.detailsUrl?.let { onDetailsClick(it) }
      }

      plan.bundleInfoUiItem?.let { PlanBundleInfo(it) }
      plan.familyMemberPlanUiItem?.let { FamilyMemberIndication(it.member) }
      // A separator above the consumption items is needed only when no bundle or family banner
      // already separates them from the title. For example, items present with a family member set
      // means no divider is drawn here.
      if (!plan.productMelneVoUiItems.isNullOrEmpty() &&
         plan.familyMemberPlanUiItem == null &&
         plan.bundleInfoUiItem == null
      ) {
         Divider(
            modifier = Modifier
               .padding(horizontal = spacing16, vertical = spacing16),
            color = colorSlot6,
         )
      }

      // Each consumption entry becomes one full-width row with wider horizontal padding
      // (spacing20) than the rest of the card. A null or empty list draws nothing.
      plan.productMelneVoUiItems?.forEach {
         productMelneVo(
            Modifier
               .fillMaxWidth()
               .padding(horizontal = spacing20, vertical = spacing12),
            it,
            onProductConsumptionButtonClick,
            onTeldeDexClick,
         )
      }

      // The channels section draws its own divider and title, so it is skipped entirely for a null
      // or empty list rather than showing an empty heading.
      if (!plan.addonChannelUiItems.isNullOrEmpty()) {
         PlanActiveChannelsSection(plan.addonChannelUiItems)
      }

      // Each of these four blocks draws its own leading divider, so only the blocks actually
      // present add separators.
      plan.mobileInternetSpeed?.let { PlanDownloadSpeedSection(it) }
      plan.enhanceUploadSpeed?.let { PlanUpstreamSpeedSection(it) }
      plan.monthlySubscription?.let { MonthlySubscriptionSection(it, onAlraLiaInfoClick) }
      plan.pocketMoney?.let { PocketMoneySection(it) }

      // The loyalty block is always composed because it decides visibility itself from its State,
      // which lets it animate when the value arrives later.
      LoyaltyRewardsSection(plan.productPlanLoyaltyUiItem)

      ContractDateSections(plan.startDate, plan.endDate)

      PlanButtonActionSection(plan.planUiButtonActions, onPlanButtonActionClick)
      plan.seeMoreUiItem?.let {
         PlanSeeMoreSection(it)
      }
   }
}

/**
 * Splits the row into two equal halves through weight(1f) on both texts. The label is left-aligned
 * and the date is right-aligned, and long text wraps inside its half.
 */
@Composable
fun ContractDateSection(modifier: Modifier = Modifier, @StringRes labelRes: Int, date: String) {
   Row(modifier = modifier.fillMaxWidth()) {
      Text(
         text = stringResource(labelRes),
         modifier = Modifier
            .weight(1f)
            .padding(end = spacing8),
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot5,
            letterSpacing = 0.sp,
            lineHeight = 22.sp,
         ),
      )
      Text(
         text = date,
         modifier = Modifier.weight(1f),
         textAlign = TextAlign.End,
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot5,
            letterSpacing = 0.sp,
            lineHeight = 22.sp,
         ),
      )
   }
}

@Composable
fun ContractDateSections(startDate: String?, endDate: String?) {
   // One divider precedes the date block when at least one date is non-empty.
   if (!startDate.isNullOrEmpty() || !endDate.isNullOrEmpty()) {
      Divider(
         color = colorSlot6,
         modifier = Modifier
            .padding(horizontal = spacing16)
      )
   }
   // Spacing follows the dates present. With both dates, a spacing16 gap goes above the start row,
   // another between the rows and a third after the end row. With only an end date, the gap at 199
   // replaces the missing one above.
   if (startDate != null) {
      Spacer(
         modifier = Modifier.height(spacing16)
      )
      ContractDateSection(
         modifier = Modifier.padding(
            horizontal = spacing16,
         ),
         labelRes = R.string.ui_product_plan_service_start_date_label,
         date = startDate,
      )
      Spacer(
         modifier = Modifier.height(spacing16)
      )
   }
   if (endDate != null) {
      // Without this spacer, an end date shown alone would sit directly under the divider.
      if (startDate == null) {
         Spacer(
            modifier = Modifier.height(spacing16)
         )
      }
      ContractDateSection(
         modifier = Modifier.padding(
            horizontal = spacing16,
         ),
         labelRes = R.string.ui_product_plan_service_end_date_label,
         date = endDate,
      )
      Spacer(
         modifier = Modifier.height(spacing16)
      )
   }
}

/**
 * Takes a State rather than a plain value so that reading .value here subscribes this composable
 * to changes. The block can then appear with an expand-and-fade animation once the loyalty data
 * arrives.
 */
@Composable
fun LoyaltyRewardsSection(productPlanLoyaltyUiItem: State<ProductPlanLoyaltyUiItem?>) {
   // The divider sits outside AnimatedVisibility, so it appears and disappears instantly instead
   // of animating with the content.
   if (productPlanLoyaltyUiItem.value != null) {
      Divider(
         modifier = Modifier
            .padding(horizontal = spacing16),
         color = colorSlot6,
      )
   }

   AnimatedVisibility(
      visible = productPlanLoyaltyUiItem.value != null,
      enter = expandVertically() + fadeIn(),
      exit = shrinkVertically() + fadeOut(),
   ) {
      productPlanLoyaltyUiItem.value?.let {
         // The whole column, including the points row, is one click target that calls the item's
         // own onLoyaltyRewardsClick rather than a lambda from ActivePlanSection.
         Column(
            modifier = Modifier
               .padding(horizontal = spacing16)
               .clickable {
                  it.onLoyaltyRewardsClick()
               }
         ) {
            Spacer(
               modifier = Modifier
                  .height(spacing16)
            )
            Row(
               modifier = Modifier.fillMaxWidth(),
               verticalAlignment = Alignment.CenterVertically,
            ) {
               // clearAndSetSemantics with an empty block removes the decorative icon from the
               // accessibility tree, so a screen reader reads only the title.
               Image(
                  painter = painterResource(R.drawable.ic_loyalty),
                  contentDescription = null,
                  modifier = Modifier
                     .size(IconSizes.large)
                     .clearAndSetSemantics { },
               )
               // The string is resolved here because the semantics lambda is not composable and
               // cannot call stringResource itself.
               val contentDescription = stringResource(R.string.ui_product_plan_service_loyalty_content_description)
               // The weight(1f) title takes all the space between the loyalty icon and the
               // chevron, which pushes the chevron to the end of the row.
               Text(
                  text = stringResource(R.string.ui_product_plan_service_loyalty_title),
                  modifier = Modifier
                     .weight(1f)
                     .padding(start = spacing16)
                     .clearAndSetSemantics {
                        this.contentDescription = contentDescription
                     },
                  style = MaterialTheme.typography.h4.copy(
                     color = colorSlot5,
                  ),
               )
               Image(
                  painter = painterResource(R.drawable.ic_chevron_right),
                  contentDescription = null,
                  modifier = Modifier
                     .size(IconSizes.small)
                     .clearAndSetSemantics { },
               )
            }
            // The points row appears only when points is non-null, and the card otherwise shows
            // just the title row.
            it.points?.let { points ->
               Row(
                  modifier = Modifier.fillMaxWidth(),
                  verticalAlignment = Alignment.CenterVertically,
               ) {
                  // The spacer matches the large loyalty icon's width, and both texts use start
                  // padding spacing16, so the points text lines up under the title text.
                  Spacer(modifier = Modifier.size(IconSizes.large))
                  // The points value is set in bold after the label and one space. For example, a
                  // label and "120" give the label text followed by a bold "120".
                  val pointsText = buildAnnotatedString {
                     append(stringResource(R.string.ui_product_plan_service_loyalty_points_label))
                     append(" ")
                     withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(points)
                     }
                  }
                  Text(
                     text = pointsText,
                     modifier = Modifier
                        .weight(1f)
                        .padding(start = spacing16),
                     style = MaterialTheme.typography.body1.copy(
                        color = colorSlot2,
                        lineHeight = 22.sp,
                     ),
                  )
                  Spacer(modifier = Modifier.width(spacingSmall))
                  // Coil loads the image from imageUrl with a crossfade. The padding inside the
                  // small size box shrinks the drawn image further.
                  AsyncImage(
                     model = ImageRequest.Builder(LocalContext.current)
                        .data(it.imageUrl)
                        .crossfade(true)
                        .build(),
                     contentDescription = null,
                     modifier = Modifier
                        .size(IconSizes.small)
                        .padding(spacingSmall)
                        .clearAndSetSemantics { },
                  )
                  Spacer(modifier = Modifier.size(IconSizes.small))
               }
            }
            Spacer(
               modifier = Modifier
                  .height(spacing16)
            )
         }
      }
   }
}

/**
 * Shows the monthly amount as a 60/40 split row, with the label and info icon on the left and the
 * large right-aligned price on the right.
 */
@Composable
fun MonthlySubscriptionSection(
   subscription: Double,
   onAlraLiaInfoClick: () -> Unit,
) {
   // The uniform spacing16 padding adds vertical space above and below the line as well as the
   // side insets.
   Divider(
      modifier = Modifier
         .padding(spacing16),
      color = colorSlot6,
   )
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = spacing16),
      verticalAlignment = Alignment.CenterVertically,
   ) {
      Row(
         modifier = Modifier.weight(0.6f),
         verticalAlignment = Alignment.CenterVertically,
      ) {
         Text(
            text = stringResource(R.string.ui_product_plan_service_monthly_subscription_label),
            modifier = Modifier
               .weight(1f),
            style = MaterialTheme.typography.body1.copy(
               color = colorSlot5,
               fontWeight = FontWeight.Bold,
               letterSpacing = 0.sp,
            )
         )
         // The modifier order sets up the touch area. The outer spacingSmall is a margin outside
         // the click area, clip makes the ripple circular, and the inner spacing12 padding
         // enlarges the tappable circle around the small icon.
         Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = stringResource(R.string.ui_product_plan_service_subscription_info_content_description),
            modifier = Modifier
               .padding(spacingSmall)
               .clip(CircleShape)
               .clickable { onAlraLiaInfoClick() }
               .padding(spacing12)
               .size(IconSizes.small),
         )
      }
      // Currency sign (with minus for negative amounts) is styled separately from the amount
      val amount = buildAnnotatedString {
         withStyle(
            SpanStyle(
               color = MaterialTheme.colors.primary,
               fontSize = 28.sp,
               fontWeight = FontWeight.Normal,
            )
         ) {
            // Only a value strictly below zero gets the minus. Given -12.5, the small
            // primary-coloured span holds "-€" and formatEuro's output follows at the text's 38sp
            // size.
            if (subscription < 0.0) {
               append("-")
            }
            append("\u20ac")
         }
         append(subscription.formatEuro())
      }
      // textAlign End inside the 0.4 weight keeps the price flush with the card's right padding,
      // whatever its length.
      Text(
         text = amount,
         modifier = Modifier
            .weight(0.4f),
         style = MaterialTheme.typography.h3.copy(
            color = colorSlot5,
            fontSize = 38.sp,
            letterSpacing = (-0.22).sp,
            textAlign = TextAlign.End,
            lineHeight = 45.sp,
         ),
      )
   }
}

/**
 * Draws a divider, a title and then one row per channel. The caller only calls this for a
 * non-empty list, so the title never appears alone.
 */
@Composable
fun PlanActiveChannelsSection(channels: List<AddonChannelUiItem>) {
   Divider(
      modifier = Modifier
         .padding(horizontal = spacing16, vertical = spacing16),
      color = colorSlot6,
   )

   Text(
      text = stringResource(R.string.ui_product_plan_service_active_channels_title),
      modifier = Modifier
         .padding(start = spacing16, end = spacing16, bottom = spacing8),
      style = MaterialTheme.typography.h6
   )
   channels.forEach {
      Row(
         modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing16, top = spacing8, end = spacing16)
      ) {
         // The clip comes before the background, so the icon background gets rounded corners. The
         // last padding then insets the logo inside that tinted square.
         AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
               .data(it.logoUrl)
               .crossfade(true)
               .build(),
            contentDescription = null,
            modifier = Modifier
               .padding(end = spacing16)
               .size(IconSizes.small)
               .clip(RoundedCornerShape(spacingSmall))
               .background(iconBackground)
               .padding(spacingSmall),
         )
         // weight(1f) lets long channel names wrap in the space left of the logo instead of
         // pushing past the row.
         Text(
            text = it.text,
            modifier = Modifier
               .weight(1f),
            style = MaterialTheme.typography.h6
         )
      }
   }
}

/**
 * Shows a tinted banner with the bundle name and id centred. The id's spoken form is replaced so
 * that screen readers read it digit by digit.
 */
@Composable
fun PlanBundleInfo(bundleInfoUiItem: BundleInfoUiItem) {
   val context = LocalContext.current

   // The outer vertical padding sits outside the tinted background as a margin, and the spacing6
   // padding is drawn inside it.
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .padding(top = spacingTiny, bottom = spacing16)
         .background(
            color = colorSlot6,
         )
         .padding(vertical = spacing6),
      horizontalAlignment = Alignment.CenterHorizontally,
   ) {
      // remember's block is not composable, so the id is resolved with the Context captured above
      // rather than with resolveComposable. The result is then passed through spaceOutDigits for
      // the spoken description.
      val contentDescription = remember { bundleInfoUiItem.id.resolve(context).spaceOutDigits() }

      Text(
         text = bundleInfoUiItem.name,
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot1,
         )
      )

      // The visible id comes from resolveComposable, while the semantics below set the spoken text
      // from the remembered description.
      Text(
         text = bundleInfoUiItem.id.resolveComposable(),
         textAlign = TextAlign.Center,
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot2,
         ),
         modifier = Modifier
            .clearAndSetSemantics {
               this.contentDescription = contentDescription
            }
      )
   }
}

/**
 * Draws nothing for a null or empty list. Otherwise it draws one button per action, styled by
 * whether that action is selected.
 */
@Composable
fun PlanButtonActionSection(
   planUiButtonActions: List<PlanUiItem>?,
   onPlanButtonActionClick: (PlanUiItem) -> Unit,
) {
   if (!planUiButtonActions.isNullOrEmpty()) {
      Divider(
         modifier = Modifier
            .padding(horizontal = spacing16),
         color = colorSlot6,
      )
      Spacer(
         modifier = Modifier
            .height(spacing16)
      )

      // The bottom padding is passed to ifable with the check index != lastIndex. For three
      // actions, indices 0 and 1 pass the check and index 2 does not.
      planUiButtonActions.forEachIndexed { index, plan ->
         if (plan.selected) {
            // A selected action uses PrimaryButton with positional arguments (title, click,
            // modifier, subtitle). An unselected one uses button with the action's own colour.
            PrimaryButton(
               stringResource(plan.titleRes),
               { onPlanButtonActionClick(plan) },
               Modifier
                  .fillMaxWidth()
                  .padding(horizontal = spacing16)
                  .ifable(index != planUiButtonActions.lastIndex) {
                     padding(bottom = spacing16)
                  },
               stringResource(plan.subtitleRes),
            )
         } else {
            button(
               text = stringResource(plan.titleRes),
               modifier =
               Modifier
                  .fillMaxWidth()
                  .padding(horizontal = spacing16)
                  .ifable(index != planUiButtonActions.lastIndex) {
                     padding(bottom = spacing16)
                  },
               color = plan.color,
               description = stringResource(plan.subtitleRes),
               onClick = { onPlanButtonActionClick(plan) },
            )
         }
      }
   }
}

/**
 * The weight(1f) label fills the row and pushes the speed value to the right edge. The value is
 * set in h6, unlike the body1 value in the upload row.
 */
@Composable
fun PlanDownloadSpeedSection(speed: String) {
   Divider(
      modifier = Modifier
         .padding(spacing16),
      color = colorSlot6,
   )
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = spacing16)
   ) {
      Text(
         stringResource(R.string.ui_product_plan_service_download_speed_label),
         modifier = Modifier
            .weight(1f)
            .padding(end = spacing8),
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot5,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
         ),
      )
      Text(
         text = speed,
         modifier = Modifier,
         style = MaterialTheme.typography.h6.copy(
            color = colorSlot5,
            letterSpacing = 0.sp,
         ),
      )
   }
}

@Composable
fun PlanHeaderSection() {
   Text(
      text = stringResource(R.string.ui_product_plan_service_header),
      style = MaterialTheme.typography.body1.copy(
         color = colorSlot1,
         fontWeight = FontWeight.Bold,
         letterSpacing = 0.sp,
         lineHeight = 22.sp,
      ),
      modifier = Modifier
         .padding(horizontal = spacing16)
   )
}

/**
 * When a details link is shown, name and link each take half the row through weight(1f).
 * wrapContentWidth(End) then right-aligns the link inside its half. Without a link, the name gets
 * the whole row.
 */
@Composable
fun PlanTitleSection(name: String, detailsUrl: String?, onDetailsClick: () -> Unit) {
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(start = spacing16, end = spacing16),
      verticalAlignment = Alignment.CenterVertically,
   ) {
      Text(
         text = name,
         style = MaterialTheme.typography.h3.copy(
            color = colorSlot5,
         ),
         modifier = Modifier
            .weight(1f)
            .padding(end = spacing8)
      )
      // The explicit null and empty check is what hides the link for a missing or blank URL.
      if (detailsUrl != null && detailsUrl.isNotEmpty()) {
         TextButton(
            text = stringResource(R.string.ui_product_plan_service_details),
            modifier = Modifier
               .weight(1f)
               .wrapContentWidth(Alignment.End),
            color = colorSlot2,
            style = MaterialTheme.typography.button.copy(
               fontSize = 16.sp,
               textDecoration = TextDecoration.Underline,
               textAlign = TextAlign.Center,
            ),
            onClick = { onDetailsClick() },
         )
      }
   }
}

/**
 * Shows the upload speed with a leading icon, the label filling the middle and the value at the
 * end.
 */
@Composable
fun PlanUpstreamSpeedSection(speed: String) {
   Divider(
      modifier = Modifier
         .padding(spacing16),
      color = colorSlot6,
   )
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = spacing16)
   ) {
      // fillMaxWidth(0.11f) with aspectRatio(1f) makes a square icon that scales with the row. On
      // a 300dp row, after the 16dp end padding, it is about 0.11 × 284 ≈ 31dp on each side.
      Image(
         painter = painterResource(R.drawable.ic_upload_speed),
         contentDescription = null,
         modifier = Modifier
            .padding(end = spacing16)
            .fillMaxWidth(0.11f)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(spacingSmall))
            .background(iconBackground)
            .padding(spacingSmall)
            .clearAndSetSemantics { },
      )
      Text(
         stringResource(R.string.ui_product_plan_service_upload_speed_label),
         modifier = Modifier
            .weight(1f)
            .padding(end = spacing8),
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot5,
            letterSpacing = 0.sp,
         ),
      )
      Text(
         text = speed,
         modifier = Modifier,
         style = MaterialTheme.typography.body1.copy(
            color = colorSlot5,
            letterSpacing = 0.sp,
         ),
      )
   }
}

/**
 * Shows the pocket money balance beside a large icon. When a date is present, an expiry line
 * appears under the balance.
 */
@Composable
fun PocketMoneySection(pocket: PocketMoneyUiItem) {
   Divider(
      modifier = Modifier
         .padding(spacing16),
      color = colorSlot6,
   )
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = spacing16)
   ) {
      Image(
         painter = painterResource(R.drawable.ic_pocket_money),
         contentDescription = null,
         modifier = Modifier.size(IconSizes.large),
      )
      Column(
         modifier = Modifier
            .weight(1f)
            .padding(start = spacing16)
      ) {
         // The string is read here because the semantics lambda below cannot call stringResource.
         val contentDescription = stringResource(R.string.ui_product_plan_service_pocket_money_content_description)

         // The label and value share the column width 70/30, with the value right-aligned.
         Row {
            Text(
               text = stringResource(R.string.ui_product_plan_service_pocket_money_label),
               modifier = Modifier
                  .weight(0.7f)
                  .padding(end = spacing8)
                  .clearAndSetSemantics {
                     this.contentDescription = contentDescription
                  },
               style = MaterialTheme.typography.h4.copy(
                  color = colorSlot5,
                  fontWeight = FontWeight.Medium,
               ),
            )

            Text(
               text = pocket.value,
               modifier = Modifier
                  .weight(0.3f),
               style = MaterialTheme.typography.h4.copy(
                  textAlign = TextAlign.End,
               ),
            )
         }

         // The expiry line appears only for a non-null date. A null closestExpiredValue is passed
         // to the format string as "", so the line still renders with the date.
         pocket.date?.let {
            Text(
               text = stringResource(
                  R.string.ui_product_plan_service_pocket_money_expiry, pocket.closestExpiredValue
                     ?: "", it
               ),
               modifier = Modifier
                  .fillMaxWidth(),
               style = MaterialTheme.typography.body2.copy(
                  color = colorSlot2,
                  textAlign = TextAlign.End,
                  lineHeight = 18.sp,
               ),
            )
         }
      }
   }
}
