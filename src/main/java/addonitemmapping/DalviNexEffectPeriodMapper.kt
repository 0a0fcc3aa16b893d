/*
 * Converts the backend's effect period string into EffectPeriod.
 */
package addonitemmapping

import domain.EffectPeriod

class DalviNexEffectPeriodMapper {
    fun map(remoteEffectPeriod: String?): EffectPeriod? =
        when (remoteEffectPeriod) {
            // Null stays null, but any unmatched non-null string becomes None.
            null -> null
            "Immediate" -> EffectPeriod.Immediate
            "FewMinutes" -> EffectPeriod.FewMinutes
            "NextMonth" -> EffectPeriod.NextMonth
            else -> EffectPeriod.None
        }
}
