/*
 * Two programmes; Rewards is declared first, so its ordinal is 0.
 */
package entity

/** The loyalty programme of the selected line: SoEasy for a prepaid line, Rewards otherwise. */
enum class RewardType {
    Rewards,
    SoEasy,
}
