/*
 * Shows the result of a money transfer from a state holder that Compose observes. PritaLioScreen
 * passes all arguments straight to PritaLioContent. That function first registers side effects,
 * then draws a header and a scrollable body chosen by the holder's result state: an error dialog,
 * a success dialog or nothing. The side effects tell the holder when the screen is disposed,
 * forward each navigation destination to the caller, and then report that navigation happened.
 */
package app.moneytransfer.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.animation.NavigationDestination
import app.moneytransfer.MoneyTransferOfferingUiHolder
import app.ui.buttons.loadingContent
import app.ui.error.GeneralDialogError
import balance.TransferBalanceResult
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import Za.StringResIds
import sideeffect.launchedNonNullWithLifecycle
import ui.payment.confirmation.ConfirmationState
import util.model.TextBuilder
import util.model.TextBuilder.ResourceText

/**
 * Функция, представляющая экран результата перевода.
 */
@Composable
private fun PritaLioContent(
    uiState: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit
) {

    // Подключаем сайд эффекты
    SetupSideEffects(uiState, onNavigate)

    // The loading flag and the content come from the same uiState read, so one holder update can
    // switch between loading and the result view.
    loadingContent(
        isLoading = uiState.value.isLoading,
        modifier = Modifier,
        loadingText = stringResource(StringResIds.loading_message),
        content = { modifier ->
            //  Основное содержимое окна результата с учетом состояния (успех или ошибка)
            // Колонка с элементами экрана
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Шапка окна
                DialogHeader(
                    subtitle = title.build(),
                    contentDescription = title.contentDescription(),
                    onCloseClick = onCloseClick,
                )

                // Основное содержимое с возможностью скролла
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center
                ) {
                    // When the holder has no result yet, only the header is drawn above an empty
                    // scroll area.
                    when (val resultUiState = uiState.value.resultUiState) {
                        is ConfirmationState.Error -> {
                            //  Ошибка
                            GeneralDialogError(
                                title = resultUiState.title.build(),
                                description = resultUiState.description?.build(),
                                primaryButtonText = resultUiState.primaryButtonRes,
                                secondaryButtonText = resultUiState.secondaryButtonRes,
                                onClick = if (resultUiState.errorResult == TransferBalanceResult.Error) {
                                    // When the error is TransferBalanceResult.Error, the primary
                                    // action uses the error state's own dismiss callback and not
                                    // the screen's close callback.
                                    resultUiState.onEvent.onDismiss
                                } else {
                                    // Any other error result makes the primary button close the
                                    // whole screen, the same as the header's close action.
                                    onCloseClick
                                },
                                onCloseClick = onBackClick
                            )
                        }

                        is ConfirmationState.Success -> {
                            //  Успешный результат операции
                            BackHandler(onBack = {
                                onCloseClick()
                            })

                            // The success title is a fixed string resource, and only the
                            // description comes from the state. The single button and the system
                            // back gesture, handled by the BackHandler above, both call
                            // onCloseClick.
                            ResultDialogWithButtons(
                                title = stringResource(StringResIds.success_title),
                                description = arrayOf(resultUiState.description.build()),
                                buttons = arrayOf(
                                    DialogButton.FilledButton(
                                        text = ResourceText(StringResIds.close),
                                        onClick = onCloseClick
                                    )
                                )
                            )

                        }

                        // The when must cover null because resultUiState is nullable.
                        null -> Unit
                    }
                }

            }
        })

}


/**
 * Компоновочная функция, представляющая экран результата перевода.
 */
@Composable
fun PritaLioScreen(
    uiState: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // This public entry point adds no logic of its own.
    PritaLioContent(uiState, title, onCloseClick, onBackClick, onNavigate)
}

/**
 * Подключает сайд эффекты и обработчики событий.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<MoneyTransferOfferingUiHolder>,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // The lifecycle owner is the effect key, so onDispose runs when the screen leaves composition
    // and also when the owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(key1 = lifecycleOwner) {
        // При уходе из композиции сообщаем о закрытии экрана
        onDispose {
            // The holder is read at dispose time, so the callback comes from the latest state and
            // not from the state at first composition.
            uiState.value.onEvent.onDismiss.invoke()
        }
    }

    // The lambda reads uiState each time it runs, so it always gets the holder's current
    // destination and not one captured at composition.
    val moneyTransferDestination = { uiState.value.navigationDestination }
    // Navigation runs first and onNavigated follows it, so the holder learns that the destination
    // was used only after the caller has received it.
    launchedNonNullWithLifecycle(
        value = moneyTransferDestination,
        onValue = { destination ->
            onNavigate(destination)
            uiState.value.onEvent.onNavigated.invoke()
        }
    )
}
