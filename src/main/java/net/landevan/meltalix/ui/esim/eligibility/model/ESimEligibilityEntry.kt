/*
 * Ties the only eligibility entry to the UI event its flow carries.
 */
package net.landevan.meltalix.ui.esim.eligibility.model

import Nj.ESimUiEvent

/**
 * How a host enters the eligibility check: the transfer host enters it as [Default], its own flow,
 * whose eligible result leads on to the transfer screen.
 */
enum class ESimEligibilityEntry(val eSimUiFlow: ESimUiEvent) {
    Default(ESimUiEvent.TransferESimUi),
}
