package app.esim4

/**
 * initTransferESim receives a callback that is handed each TransferESimState the transfer
 * produces.
 */
data class TransferESimUiEvent(
    val onTopButtonClick: Function0<Unit>,
    val onBottomButtonClick: Function0<Unit>,
    val initTransferESim: Function1<Function1<@ParameterName(name = "transferEsimState") TransferESimState, Unit>, Unit>
)
