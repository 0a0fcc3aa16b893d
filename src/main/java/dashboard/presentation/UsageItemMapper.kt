/*
 * Turns a list of products and their usage records into dashboard usage tiles. mapToUiModels walks
 * every usage record of every product that has a plan. For each record it builds a header through
 * the injected ProductInfoFactory, a body through buildItem, and a footer from buildSubtitle and
 * buildTrailing. The body path branches first on roamingStatus, then on paymentType, then on the
 * product type and offer kind, so the same record can yield a progress bar, an unlimited tile, a
 * charges badge or plain text. No state is kept between calls apart from the injected factory.
 */
package dashboard.presentation

import androidx.compose.ui.unit.sp
import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.UsageBodyUiItem
import app.dashboard.ui2.UsageFooterUiItem
import app.dashboard.ui2.UsageUiItem
import app.fetch.DateTimeUtils
import app.fetch.DurationFormats
import app.model.ContactState
import app.model.ContractKind
import app.model.OfferKind
import app.model.ProductItem
import app.model.ProductType
import app.model.BrareTia
import Za.Colors
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeTypography
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import util.model.StringResBuilder
import util.model.TextBuilder
import java.util.Locale

/**
 * Holds only the header factory, and all helpers below are private, so mapToUiModels is the single
 * way in and each call starts from its arguments alone.
 */
class UsageItemMapper(private val usageHeaderUiMapper: ProductInfoFactory) {
    /**
     * Splits on paymentType. Loaded leads to buildUsageItem, which needs the opportunity flag, the
     * balance and the locale. Unknown leads to buildRecordItem, which needs only the product and
     * the record. Any other state yields null, which mapToUiModels replaces with
     * EmptyUsageBodyUiItem.
     */
    private fun buildMainItem(
        ui: ProductItem,
        usage: BrareTia,
        isOpportunityActivated: Boolean,
        hasBalance: Boolean,
        currentLanguage: Locale,
    ): UsageBodyUiItem? {
        return when (ui.paymentType) {
            is ContactState.Loaded -> buildUsageItem(usage, isOpportunityActivated, hasBalance, currentLanguage)
            is ContactState.Unknown -> buildRecordItem(ui, usage)
            else -> null
        }
    }

    /**
     * Builds a plural days count between dateMillis and dailyMillisDate. The Long count is passed
     * both as the plural quantity, truncated to Int, and as the format argument.
     */
    private fun buildDataLabel(dateMillis: Long, dailyMillisDate: Long?): TextBuilder {
        return if (dailyMillisDate != null) {
            val daysLeft = DateTimeUtils.daysBetween(dateMillis, dailyMillisDate)
            TextBuilder.PluralResText(
                pluralRes = Colors.amountPluralRes,
                quantity = daysLeft.toInt(),
                params = arrayOf(daysLeft),
            )
        } else {
            // With no daily date this returns EmptyText rather than null, so the Unknown path of
            // buildSecondaryText never yields a null subtitle.
            TextBuilder.EmptyText
        }
    }

    /**
     * Picks the footer subtitle with the same paymentType split as buildMainItem. Loaded records
     * get buildSmallText, which can return null. Unknown records get buildDataLabel.
     */
    private fun buildSecondaryText(
        ui: ProductItem,
        usage: BrareTia,
        dateMillis: Long,
        dailyMillisDate: Long?,
        currentLanguage: Locale,
    ): TextBuilder? {
        return when (ui.paymentType) {
            is ContactState.Loaded -> buildSmallText(usage, dateMillis, dailyMillisDate, currentLanguage)
            is ContactState.Unknown -> buildDataLabel(dateMillis, dailyMillisDate)
            else -> null
        }
    }

    /**
     * Builds the body for records whose payment state is Unknown. Product type is checked before
     * offer kind, so TV, internet and telephony products never reach the offer-kind branches
     * below. areChargesApplied is only looked at after the OfferKindFour branch.
     */
    private fun buildRecordItem(
        ui: ProductItem,
        usage: BrareTia,
    ): UsageBodyUiItem? {
        val totalValue = usage.totalAmount
        // Progress is the used fraction of the total. A zero or negative total gives 0f instead of
        // the NaN or infinity that float division by zero would give. Example: amount 30 and
        // totalAmount 120 give 0.25, and an addonAmount of 60 gives an addon progress of 0.5.
        val usageProgress = if (totalValue > 0) usage.amount.toFloat() / totalValue.toFloat() else 0f
        val addonUsageProgress = if (totalValue > 0) usage.addonAmount.toFloat() / totalValue.toFloat() else 0f

        return when {
            ui.type is ProductType.TvType -> {
                // A missing plan counts as having no additional channels, so the details link
                // appears only when the plan says there are some.
                val hasAdditionalChannels = ui.plan?.hasAdditionalChannels ?: false
                UsageBodyUiItem.TextUiItem(
                    primaryText = ui.plan?.name,
                    trailingText =
                        if (hasAdditionalChannels) {
                            TextBuilder.ResourceText(
                                textRes = StringResIds.detailsLinkRes,
                            )
                        } else {
                            null
                        },
                )
            }

            // Internet products get a hidden progress bar filled to 1f that carries only the plan
            // name. A missing plan gives an empty title.
            ui.type is ProductType.InternetType -> {
                UsageBodyUiItem.ProductInternetUiItem(
                    isProgressVisible = false,
                    itemProgress = 1f,
                    title = ui.plan?.name ?: "",
                )
            }

            ui.type is ProductType.TelephonyType -> {
                // Telephony splits on offer kind. OfferKindOne shows a plain count with an info
                // footer and no bar. OfferKindFour and OfferKindFive show used against total with
                // both progress ratios. Any other kind gives no body.
                when (usage.type) {
                    is OfferKind.OfferKindOne ->
                        UsageBodyUiItem.ProductConsumptionUiItem(
                            isProgressVisible = false,
                            title = usage.amount.toString(),
                            primaryTextColor = Colors.primaryTextColor,
                            amount = usage.amount.toInt(),
                            trailingIconRes = StringResIds.taglineRes,
                            footerText = TextBuilder.ResourceText(textRes = StringResIds.infoRes),
                        )

                    is OfferKind.OfferKindFour, OfferKind.OfferKindFive ->
                        UsageBodyUiItem.ProductConsumptionUiItem(
                            isProgressVisible = true,
                            addonUsageProgress = addonUsageProgress,
                            usageProgress = usageProgress,
                            title = usage.amount.toString(),
                            trailingText = usage.totalAmount.toString(),
                            primaryTextColor = Colors.primaryTextColor,
                            amount = usage.amount.toInt(),
                            totalAmount = usage.totalAmount.toInt(),
                            trailingTextColor = Colors.secondaryTextColor,
                        )

                    else -> null
                }
            }

            // Reached only for products that are not TV, internet or telephony. OfferKindFour is
            // tested before areChargesApplied, so it shows its usage bar even when charges apply.
            usage.type is OfferKind.OfferKindFour -> {
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = true,
                    addonUsageProgress = addonUsageProgress,
                    usageProgress = usageProgress,
                    title = usage.amount.toString(),
                    trailingText = usage.totalAmount.toString(),
                    primaryTextColor = Colors.primaryTextColor,
                    amount = usage.amount.toInt(),
                    totalAmount = usage.totalAmount.toInt(),
                    trailingTextColor = Colors.secondaryTextColor,
                )
            }
            // Postpaid classic plans pass postpaidRes to the badge, but buildStatusBadge keeps the
            // caller's text only for OfferKindThree, so this choice matters for that kind alone.
            usage.areChargesApplied -> {
                val plan = ui.plan
                val textRes =
                    if (plan != null && plan.isPostpaidClassicPlan) {
                        StringResIds.postpaidRes
                    } else {
                        StringResIds.defaultTextRes
                    }
                buildStatusBadge(usage = usage, inputRes = textRes, isActive = true)
            }

            // Unlimited records show a full bar with the unlimited label. Otherwise they show used
            // against total. OfferKindEight and OfferKindThree below repeat this shape with their
            // own labels and units.
            usage.type is OfferKind.OfferKindOne -> {
                if (usage.isUnlimited) {
                    UsageBodyUiItem.ProductUnlimitedUiItem(isProgressVisible = true, itemProgress = 1f, title = StringResIds.unlimitedTextRes)
                } else {
                    UsageBodyUiItem.ProductConsumptionUiItem(
                        isProgressVisible = true,
                        addonUsageProgress = addonUsageProgress,
                        usageProgress = usageProgress,
                        title = usage.amount.toString(),
                        trailingText = usage.totalAmount.toString(),
                        primaryTextColor = Colors.primaryTextColor,
                        amount = usage.amount.toInt(),
                        totalAmount = usage.totalAmount.toInt(),
                        trailingTextColor = Colors.secondaryTextColor,
                    )
                }
            }

            // For this kind the SMS unit is a literal. It is appended to the total and also passed
            // as postfix, and it is not taken from a resource.
            usage.type is OfferKind.OfferKindEight -> {
                if (usage.isUnlimited) {
                    UsageBodyUiItem.ProductUnlimitedUiItem(isProgressVisible = true, itemProgress = 1f, title = StringResIds.unlimitedSmsRes)
                } else {
                    UsageBodyUiItem.ProductConsumptionUiItem(
                        isProgressVisible = true,
                        addonUsageProgress = addonUsageProgress,
                        usageProgress = usageProgress,
                        title = usage.amount.toString(),
                        trailingText = usage.totalAmount.toString() + " SMS",
                        amount = usage.amount.toInt(),
                        totalAmount = usage.totalAmount.toInt(),
                        postfix = "SMS",
                        trailingIconRes = StringResIds.unitIconRes,
                    )
                }
            }

            // The title formats amount plus addonAmount, while the postfix unit is chosen from
            // amount alone and the two progress values stay separate. Example: amount 40 and
            // addonAmount 20 give a title formatted from 60.
            usage.type is OfferKind.OfferKindThree -> {
                if (usage.isUnlimited) {
                    UsageBodyUiItem.ProductUnlimitedUiItem(isProgressVisible = true, itemProgress = 1f, title = StringResIds.unlimitedDataRes)
                } else {
                    UsageBodyUiItem.ProductConsumptionUiItem(
                        isProgressVisible = true,
                        addonUsageProgress = addonUsageProgress,
                        usageProgress = usageProgress,
                        title =
                            DurationFormats.formatDuration(
                                from = usage.amount + usage.addonAmount,
                                abbreviated = false,
                            ),
                        trailingText =
                            DurationFormats.formatDuration(
                                from = usage.totalAmount,
                                prefix = " ",
                            ),
                        postfix =
                            DurationFormats.durationUnit(
                                from = usage.amount,
                            ),
                        amount = usage.amount.toInt(),
                        totalAmount = usage.totalAmount.toInt(),
                        trailingIconRes = StringResIds.unitIconRes,
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Builds the charges-applied tile used by buildRecordItem, buildUsageItem and buildItem.
     * isActive decides only the progress value: 1f when active, 0f otherwise.
     */
    private fun buildStatusBadge(
        usage: BrareTia,
        inputRes: Int,
        isActive: Boolean,
    ): UsageBodyUiItem {
        // Only the duration offer keeps the caller's text; the others use their own offer text
        val textRes =
            when (usage.type) {
                is OfferKind.OfferKindThree -> inputRes
                is OfferKind.OfferKindOne -> StringResIds.offerOneRes
                is OfferKind.OfferKindEight -> StringResIds.offerEightRes
                else -> StringResIds.offerOtherRes
            }
        // OfferKindThree gets its own fallback resource. Every other kind uses its chosen text as
        // its own fallback. Example: an OfferKindEight record gets offerEightRes as both text and
        // default.
        val defaultTextRes = if (usage.type is OfferKind.OfferKindThree) StringResIds.offerThreeRes else textRes
        return UsageBodyUiItem.ChargesAppliedUiItem(
            title = StringResIds.chargesAppliedRes,
            itemProgress = if (isActive) 1f else 0f,
            text =
                TextBuilder.ResourceText(
                    textRes = textRes,
                    defaultTextRes = defaultTextRes,
                ),
        )
    }

    /**
     * Builds the body for Loaded records. Branch order matters. OfferKindSeven and OfferKindSix
     * are handled before areChargesApplied, so they never show the charges badge. The other four
     * kinds show their counters only when no charges apply.
     */
    private fun buildUsageItem(
        usage: BrareTia,
        isOpportunityActivated: Boolean,
        hasBalance: Boolean,
        currentLanguage: Locale,
    ): UsageBodyUiItem? {
        return when {
            usage.type is OfferKind.OfferKindSeven -> {
                // Same guarded ratio as in buildRecordItem. It is computed inside this branch
                // because no other Loaded branch uses a ratio, and the others set their progress
                // to 1f or 0f.
                val usageProgress = if (usage.totalAmount > 0) usage.amount.toFloat() / usage.totalAmount.toFloat() else 0f
                val addonUsageProgress = if (usage.totalAmount > 0) usage.addonAmount.toFloat() / usage.totalAmount.toFloat() else 0f
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = true,
                    addonUsageProgress = addonUsageProgress,
                    usageProgress = usageProgress,
                    title =
                        DurationFormats.formatDuration(
                            from = usage.amount,
                            abbreviated = false,
                        ),
                    trailingText =
                        DurationFormats.formatDuration(
                            from = usage.totalAmount,
                            prefix = " ",
                        ),
                    postfix =
                        DurationFormats.durationUnit(
                            from = usage.amount,
                        ),
                    amount = usage.amount.toInt(),
                    totalAmount = usage.totalAmount.toInt(),
                    trailingIconRes = StringResIds.unitIconRes,
                )
            }

            usage.type is OfferKind.OfferKindSix -> {
                // A missing panic button gives amount 0 and empty text, so the panic resource
                // still receives both of its arguments.
                val panicAmount = usage.panicButton?.amount ?: 0L
                val panicText = usage.panicButton?.text ?: ""
                UsageBodyUiItem.TextUiItem(
                    secondaryText = StringResBuilder(StringResIds.panicLimitRes, *arrayOf(panicAmount, panicText)),
                    textStyle = ThemeTypography.typography.body.copy(lineHeight = 22.sp),
                )
            }

            // Here the badge is active only when the product has money. buildItem derives
            // hasBalance from balance or pocketMoney.
            usage.areChargesApplied -> buildStatusBadge(usage = usage, inputRes = StringResIds.defaultTextRes, isActive = hasBalance)

            usage.type is OfferKind.OfferKindFour -> {
                // Footer inputs start empty and are filled only when the opportunity is activated.
                // Otherwise buildTextContent returns either the blocked text or null, so the empty
                // values are never shown.
                var formattedDate = ""
                var expiryAmount = 0L
                var quantity = 0
                if (isOpportunityActivated) {
                    formattedDate =
                        DateTimeUtils.formatDate(
                            timestamp = usage.validUntil,
                            pattern = "dd/MM/yyyy",
                            locale = currentLanguage,
                        )
                    expiryAmount = usage.closestExpiryAmount
                    // The plural quantity is clamped to at least 1, while the raw amount is still
                    // passed as the format argument. Example: closestExpiryAmount 0 gives quantity
                    // 1 with argument 0, and 5 gives quantity 5 with argument 5.
                    quantity = if (expiryAmount > 1) expiryAmount.toInt() else 1
                }
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = false,
                    title = usage.amount.toString(),
                    trailingText = usage.totalAmount.toString(),
                    primaryTextColor = Colors.primaryTextColor,
                    amount = usage.amount.toInt(),
                    trailingIconRes = StringResIds.usageInfoIconRes,
                    footerText =
                        buildTextContent(
                            pluralRes = Colors.daysPluralRes,
                            quantity = quantity,
                            params = arrayOf(expiryAmount, formattedDate),
                            showTimestamp = isOpportunityActivated,
                            showUsageDetails = usage.isBlocked,
                        ),
                )
            }

            // Same footer logic as OfferKindFour, but the hidden bar stores 1f when anything is
            // used and 0f otherwise.
            usage.type is OfferKind.OfferKindOne -> {
                var formattedDate = ""
                var expiryAmount = 0L
                var quantity = 0
                if (isOpportunityActivated) {
                    formattedDate =
                        DateTimeUtils.formatDate(
                            timestamp = usage.validUntil,
                            pattern = "dd/MM/yyyy",
                            locale = currentLanguage,
                        )
                    expiryAmount = usage.closestExpiryAmount
                    quantity = if (expiryAmount > 1) expiryAmount.toInt() else 1
                }
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = false,
                    usageProgress = if (usage.amount > 0) 1f else 0f,
                    title = usage.amount.toString(),
                    trailingText = usage.totalAmount.toString(),
                    primaryTextColor = Colors.primaryTextColor,
                    amount = usage.amount.toInt(),
                    trailingIconRes = StringResIds.usageInfoIconRes,
                    footerText =
                        buildTextContent(
                            pluralRes = Colors.daysPluralRes,
                            quantity = quantity,
                            params = arrayOf(expiryAmount, formattedDate),
                            showTimestamp = isOpportunityActivated,
                            showUsageDetails = usage.isBlocked,
                        ),
                )
            }

            // The expiry count is formatted up front as text with an SMS suffix and passed to the
            // plain formattedRes resource instead of a plural one.
            usage.type is OfferKind.OfferKindEight -> {
                var formattedDate = ""
                var expiryText = ""
                if (isOpportunityActivated) {
                    formattedDate =
                        DateTimeUtils.formatDate(
                            timestamp = usage.validUntil,
                            pattern = "dd/MM/yyyy",
                            locale = currentLanguage,
                        )
                    expiryText = usage.closestExpiryAmount.toString() + " SMS"
                }
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = false,
                    usageProgress = if (usage.amount > 0) 1f else 0f,
                    title = usage.amount.toString(),
                    trailingText = usage.totalAmount.toString() + " SMS",
                    postfix = "SMS",
                    amount = usage.amount.toInt(),
                    trailingIconRes = StringResIds.usageInfoIconRes,
                    footerText =
                        buildTextContent(
                            textRes = StringResIds.formattedRes,
                            params = arrayOf(expiryText, formattedDate),
                            showTimestamp = isOpportunityActivated,
                            showUsageDetails = usage.isBlocked,
                        ),
                )
            }

            // The expiry amount becomes a duration string with a leading space, formatted the same
            // way as in buildDateLabel for this kind.
            usage.type is OfferKind.OfferKindThree -> {
                var formattedDate = ""
                var expiryText = ""
                if (isOpportunityActivated) {
                    formattedDate =
                        DateTimeUtils.formatDate(
                            timestamp = usage.validUntil,
                            pattern = "dd/MM/yyyy",
                            locale = currentLanguage,
                        )
                    expiryText =
                        DurationFormats.formatDuration(
                            from = usage.closestExpiryAmount,
                            prefix = " ",
                        )
                }
                UsageBodyUiItem.ProductConsumptionUiItem(
                    isProgressVisible = false,
                    usageProgress = if (usage.amount > 0) 1f else 0f,
                    title =
                        DurationFormats.formatDuration(
                            from = usage.amount,
                            abbreviated = false,
                        ),
                    trailingText =
                        DurationFormats.formatDuration(
                            from = usage.totalAmount,
                            prefix = " ",
                        ),
                    postfix =
                        DurationFormats.durationUnit(
                            from = usage.amount,
                        ),
                    amount = usage.amount.toInt(),
                    trailingIconRes = StringResIds.usageInfoIconRes,
                    footerText =
                        buildTextContent(
                            textRes = StringResIds.formattedRes,
                            params = arrayOf(expiryText, formattedDate),
                            showTimestamp = isOpportunityActivated,
                            showUsageDetails = usage.isBlocked,
                        ),
                )
            }

            else -> null
        }
    }

    /**
     * Subtitle for Loaded records. OfferKindSix gets none. A non-zero closestExpiryAmount takes
     * precedence over the daily date. Otherwise the daily days count is used, or null when there
     * is no daily date.
     */
    private fun buildSmallText(
        usage: BrareTia,
        dateMillis: Long,
        dailyMillisDate: Long?,
        currentLanguage: Locale,
    ): TextBuilder? {
        return when {
            usage.type is OfferKind.OfferKindSix -> null
            usage.closestExpiryAmount != 0L -> buildDateLabel(usage, currentLanguage)
            // daysBetween runs twice with the same inputs: once for the Int quantity and once for
            // the Long argument.
            dailyMillisDate != null ->
                TextBuilder.PluralResText(
                    pluralRes = Colors.amountPluralRes,
                    quantity = DateTimeUtils.daysBetween(dateMillis, dailyMillisDate).toInt(),
                    params = arrayOf(DateTimeUtils.daysBetween(dateMillis, dailyMillisDate)),
                )

            else -> null
        }
    }

    /**
     * A blocked record wins over everything, even when the opportunity is not activated. When both
     * resources are given, the plural one is chosen. Each call receives its own copy of params, so
     * changing the caller's array later does not alter the builder.
     */
    private fun buildTextContent(
        textRes: Int? = null,
        pluralRes: Int? = null,
        quantity: Int = 0,
        params: Array<Any?>,
        showTimestamp: Boolean,
        showUsageDetails: Boolean,
    ): TextBuilder? {
        return when {
            showUsageDetails -> TextBuilder.ResourceText(textRes = StringResIds.blockedRes)
            showTimestamp && pluralRes != null -> TextBuilder.PluralResText(pluralRes = pluralRes, quantity = quantity, params = params.copyOf())
            showTimestamp && textRes != null -> TextBuilder.ResourceText(textRes = textRes, params = params.copyOf())
            else -> null
        }
    }

    private fun buildDateLabel(
        usage: BrareTia,
        currentLanguage: Locale,
    ): TextBuilder? {
        // The date is formatted once with the dd/MM/yyyy pattern in the given locale, before the
        // kind is checked, so it is computed even for kinds that return null.
        val formattedDate =
            DateTimeUtils.formatDate(
                timestamp = usage.validUntil,
                pattern = "dd/MM/yyyy",
                locale = currentLanguage,
            )
        return when (usage.type) {
            OfferKind.OfferKindOne, OfferKind.OfferKindFour -> {
                // The same clamp as in buildUsageItem applies here: a daysLeft of 0 or 1 gives
                // quantity 1, while the raw value stays the argument.
                val daysLeft = usage.closestExpiryAmount
                TextBuilder.PluralResText(
                    pluralRes = Colors.daysPluralRes,
                    quantity = if (daysLeft > 1) daysLeft.toInt() else 1,
                    params = arrayOf(daysLeft, formattedDate),
                )
            }
            OfferKind.OfferKindThree ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.formattedRes,
                    params =
                        arrayOf(
                            DurationFormats.formatDuration(
                                from = usage.closestExpiryAmount,
                                prefix = " ",
                            ),
                            formattedDate,
                        ),
                )
            OfferKind.OfferKindEight ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.formattedRes,
                    params =
                        arrayOf(
                            usage.closestExpiryAmount.toString() + " SMS",
                            formattedDate,
                        ),
                )
            else -> null
        }
    }

    /**
     * Top-level body selector keyed on roamingStatus. ContractKindOne and ContractKindTwo both go
     * through buildMainItem and differ only in the opportunity flag. ContractKindThree and
     * ContractKindFour show the charges badge, active when there is money or the payment state is
     * Unknown. The when has no else branch, so as an expression it must cover every ContractKind
     * subtype to compile.
     */
    private fun buildItem(
        ui: ProductItem,
        usage: BrareTia,
        hasBalance: Boolean,
        currentLanguage: Locale,
    ): UsageBodyUiItem? {
        return when (ui.roamingStatus) {
            is ContractKind.ContractKindOne -> buildMainItem(ui, usage, true, hasBalance, currentLanguage)
            is ContractKind.ContractKindTwo -> buildMainItem(ui, usage, false, hasBalance, currentLanguage)
            is ContractKind.ContractKindThree -> buildStatusBadge(usage = usage, inputRes = StringResIds.defaultTextRes, isActive = hasBalance || ui.paymentType == ContactState.Unknown)
            is ContractKind.ContractKindFour -> buildStatusBadge(usage = usage, inputRes = StringResIds.defaultTextRes, isActive = hasBalance || ui.paymentType == ContactState.Unknown)
        }
    }

    /**
     * OfferKindSeven always shows a weekday and time taken from validUntil, whatever the roaming
     * status. For other kinds, ContractKindTwo defers to buildSecondaryText, and the other
     * contract kinds show fixed messages.
     */
    private fun buildSubtitle(
        ui: ProductItem,
        usage: BrareTia,
        dateMillis: Long,
        dailyMillisDate: Long?,
        currentLanguage: Locale,
    ): TextBuilder? {
        return when {
            usage.type is OfferKind.OfferKindSeven ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.dateTimeRes,
                    params =
                        arrayOf(
                            DateTimeUtils.formatDate(usage.validUntil, "E", currentLanguage),
                            DateTimeUtils.formatDate(usage.validUntil, "HH:mm", currentLanguage),
                        ),
                )

            ui.roamingStatus is ContractKind.ContractKindTwo ->
                buildSecondaryText(
                    ui = ui,
                    usage = usage,
                    dateMillis = dateMillis,
                    dailyMillisDate = dailyMillisDate,
                    currentLanguage = currentLanguage,
                )
            ui.roamingStatus is ContractKind.ContractKindOne ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.noDataRes,
                    defaultTextRes = StringResIds.noDataFallbackRes,
                )
            ui.roamingStatus is ContractKind.ContractKindThree ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.waitingRes,
                )
            ui.roamingStatus is ContractKind.ContractKindFour ->
                TextBuilder.ResourceText(
                    textRes = StringResIds.errorRes,
                )
            else -> null
        }
    }

    /**
     * Picks the footer's trailing element, and the first matching condition wins. A panic offer or
     * a data-speed display therefore hides any action button or international badge.
     */
    private fun buildTrailing(
        ui: ProductItem,
        usage: BrareTia,
    ): ServiceUiItem {
        return when {
            usage.type is OfferKind.OfferKindSix -> ServiceUiItem.MobileUiItem.PanicPromptButtonUiItem
            usage.showDataSpeed -> {
                // Missing speed fields show as empty strings. The tint is colorSlot1 only when
                // upload is flagged as enhanced, and a missing plan counts as not enhanced.
                val speedInfo = ui.plan?.dataSpeed
                ServiceUiItem.DataSpeedUiItem(
                    downloadSpeed = speedInfo?.downloadSpeed ?: "",
                    uploadSpeed = speedInfo?.uploadSpeed ?: "",
                    downloadSuffix = speedInfo?.downloadSpeedUnit ?: "",
                    uploadSuffix = speedInfo?.uploadSpeedUnit ?: "",
                    iconTint =
                        if (speedInfo?.isUploadEnhanced == true) {
                            ColorPalette.colorSlot1
                        } else {
                            ColorPalette.colorSlot2
                        },
                )
            }

            usage.clickToActionType != null -> {
                // A section with no icon mapping falls back to EmptyUiItem, so this branch never
                // yields null.
                usage.clickToActionType!!.toIconType() ?: ServiceUiItem.EmptyUiItem
            }

            usage.isNationalWithChargesApplied -> {
                ServiceUiItem.InternationalUiItem.National(plans = StringResIds.panicRes)
            }
            // International charges show only for mobile and telephony products. Other product
            // types fall through to EmptyUiItem.
            usage.isInternationWithChargesApplied && ui.type is ProductType.MobileType -> {
                ServiceUiItem.InternationalUiItem.MobileInternational
            }

            usage.isInternationWithChargesApplied && ui.type is ProductType.TelephonyType -> {
                ServiceUiItem.InternationalUiItem.International(plans = StringResIds.roamingRes)
            }

            else -> {
                ServiceUiItem.EmptyUiItem
            }
        }
    }

    /**
     * Each usage record of each product becomes one tile, in input order. Products whose plan or
     * usage list is null contribute nothing.
     */
    fun mapToUiModels(
        productItems: List<ProductItem>,
        dateMillis: Long,
        dailyMillisDate: Long?,
        showFooter: Boolean,
        languageResult: LanguageResult,
    ): List<UsageUiItem> {
        // The locale is built once from the language value and shared by all date formatting for
        // this call.
        val currentLanguage: Locale = Locale(languageResult.value)
        val uiItems = mutableListOf<UsageUiItem>()

        // The inner lambda runs only when plan and usageItems were non-null, which the plan!! read
        // below relies on. hasBalance treats null as zero. Example: balance null and pocketMoney
        // 5.0 give true, while both null or both 0.0 give false.
        productItems.map { product ->
            product.plan?.usageItems?.map { usage ->
                uiItems.add(
                    UsageUiItem(
                        title = usage.productName,
                        header =
                            usageHeaderUiMapper.createProductInfo(
                                type = product.type,
                                offerKind = usage.type,
                                headerName = usage.productName,
                            ),
                        price = product.plan!!.name,
                        productId = product.id,
                        isRoamingEnabled = product.isRoamingEnabled,
                        progress =
                            buildItem(
                                product,
                                usage,
                                hasBalance =
                                    (product.balance ?: 0.0) > 0.0 ||
                                        (product.pocketMoney ?: 0.0) > 0.0,
                                currentLanguage = currentLanguage,
                            ) ?: UsageBodyUiItem.EmptyUsageBodyUiItem,
                        footer =
                            UsageFooterUiItem(
                                subtitle = buildSubtitle(product, usage, dateMillis, dailyMillisDate, currentLanguage),
                                trailing = buildTrailing(product, usage),
                            ),
                        usage = usage.type,
                        usagePercentage = usage.telmeTecPercentage,
                        productType = product.type,
                        paymentType = product.paymentType,
                    ),
                )
            }
        }
        // The extra tile goes last, after all product tiles. It has an empty title, no footer and
        // its own footer flag off.
        if (showFooter) {
            uiItems.add(
                UsageUiItem(
                    title = "",
                    isRoamingEnabled = false,
                    progress = UsageBodyUiItem.UnableToViewManageOtherServicesTilesUiItem,
                    footer = null,
                    showFooter = false,
                ),
            )
        }
        return uiItems
    }

    companion object
}
