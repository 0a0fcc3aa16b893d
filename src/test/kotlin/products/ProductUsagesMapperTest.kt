/*
 * Builds ProductUsagesMapper from the real per-kind usage mappers, which all share one
 * PaymentUsageMapper, and maps hand-built usages to UI rows in English. The single test checks
 * three rules at once. A kind with no matching mapper produces no row. Charges applied replace the
 * amount left with a title. An add-on whose total is zero gets zero progress.
 */
package products

import Za.StringResIds
import addon.CallAddonUsageUiMapper
import addon.DataAddonUsageUiMapper
import addon.SmsAddonUsageUiMapper
import app.braretia.ProductUsagesMapper
import app.model.AddonUsage
import app.model.BrareTia
import app.model.DashboardSection
import app.model.OfferKind
import app.usage.mapper.CallUsageUiMapper
import app.usage.mapper.DataUsageUiMapper
import app.usage.mapper.MelneVoUiMapper
import app.usage.mapper.SmsUsageUiMapper
import app.usage.mapper.TimeUsageUiMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import product.usage.PaymentUsageMapper

/**
 * The prepaid plan's usage rows' rules (ProductUsagesMapper over the real usage mappers) that the running app's plan tab
 * (ProductDetailsAppTest) does not show: a usage with charges applied, an add-on with no total, a kind with no mapper.
 */
class ProductUsagesMapperTest {

    private val payment = PaymentUsageMapper()
    /**
     * The five mappers passed here decide which offer kinds produce rows. A usage of any other
     * kind is dropped and does not fail the mapping.
     */
    private val mapper = ProductUsagesMapper(
        TimeUsageUiMapper(payment, DataAddonUsageUiMapper()),
        MelneVoUiMapper(payment),
        CallUsageUiMapper(payment, CallAddonUsageUiMapper()),
        SmsUsageUiMapper(payment, SmsAddonUsageUiMapper()),
        DataUsageUiMapper(payment, DataAddonUsageUiMapper()),
    )

    /**
     * Fills every BrareTia field by position with fixed values, so only kind, the charges flag and
     * the add-on vary. The add-on's total and a Boolean set to whether an add-on is present both
     * come from addon, so null gives no total and false.
     */
    private fun usage(type: OfferKind, chargesApplied: Boolean, addon: AddonUsage?) = BrareTia(
        "Plan", type, false, chargesApplied, false, 40, 100, addon?.totalAmount, 100, 0, 0, addon != null, 0,
        DashboardSection.Overview, false, false, false, false, false, true, addon, null, null, null, null, false,
    )

    @Test
    fun chargesAppliedTitleAndAnAddonWithNoTotal() {
        // The list holds one kind that can be mapped and one that cannot, so the only row left
        // must come from the first usage.
        val rows = mapper.mapUsages(
            listOf(
                usage(OfferKind.OfferKindOne, chargesApplied = true, addon = AddonUsage(0, 0)),
                usage(OfferKind.OfferKindNine, chargesApplied = false, addon = null),
            ),
            LanguageResult.ENGLISH,
        )

        // The TV kind has no mapper here and is dropped.
        assertEquals(1, rows.size)
        // Calls with charges applied: the charges-applied title and no amount left; an add-on with no total has no progress.
        assertEquals(StringResIds.usageTitleChargesApplied, rows[0].melneVo.minValue)
        assertNull(rows[0].melneVo.subtitle)
        // AddonUsage(0, 0) has a zero total, and the mapped progress must be exactly 0f.
        assertEquals(0f, rows[0].addon!!.progress)
    }
}
