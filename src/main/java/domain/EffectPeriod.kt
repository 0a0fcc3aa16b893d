/*
 * None is a real case, so callers pass it instead of null.
 */
package domain

/** When an add-on order takes effect. */
enum class EffectPeriod {
    Immediate,
    FewMinutes,
    NextMonth,
    None
}
