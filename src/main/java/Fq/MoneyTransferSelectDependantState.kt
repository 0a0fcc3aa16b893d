package Fq

import net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel

/** The route reads the view model's holder as its state. */
val MoneyTransferSelectDependantViewModel.state get() = dependantsFlow
