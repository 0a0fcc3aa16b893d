package app.esim4

/**
 * initTransferESim is the view model's own, handed the service number.
 */
data class TransferESimUiEvent(
    val onTopButtonClick: Function0<Unit>,
    val onBottomButtonClick: Function0<Unit>,
    val initTransferESim: Function1<@ParameterName(name = "serviceNumber") String?, Unit>
)
