/*
 * Picks which UI mapper turns an addon's activate, change or deactivate request into a
 * ServiceAction, based on when that change takes effect. Each timed period goes to its own
 * injected mapper, and that mapper's action is returned unchanged.
 */
package app.addon.ui

import domain.AddonDetailsType
import domain.EffectPeriod
import app.serviceaction.ServiceAction

class AddonEffectPeriodUiMapper(
    private val dalviNexImmediateEffectPeriodUiMapper: ImmediateAddonUiMapper,
    private val dalviNexFewMinutesEffectPeriodUiMapper: FewMinutesAddonUiMapper,
    private val dalviNexNextMonthEffectPeriodUiMapper: NextMonthAddonUiMapper
) {
    fun mapEffectPeriod(
        effectPeriod: EffectPeriod?,
        dalviNexType: AddonDetailsType,
        addonName: String,
    ): ServiceAction? {
        // This when is an expression with no else branch, so adding a new EffectPeriod value will
        // not compile here until it gets its own branch.
        return when (effectPeriod) {
            // A missing period and EffectPeriod.None both give null, so callers must handle having
            // no action.
            null -> null
            EffectPeriod.Immediate -> {
                dalviNexImmediateEffectPeriodUiMapper.createUiModel(
                    dalviNexType = dalviNexType,
                    addonName = addonName
                )
            }

            EffectPeriod.FewMinutes -> {
                dalviNexFewMinutesEffectPeriodUiMapper.createUiModel(
                    dalviNexType = dalviNexType,
                    addonName = addonName
                )
            }

            EffectPeriod.NextMonth -> {
                dalviNexNextMonthEffectPeriodUiMapper.createUiModel(
                    dalviNexType = dalviNexType,
                    addonName = addonName
                )
            }

            EffectPeriod.None -> {
                null
            }
        }
    }
}
