/*
 * Gives the edit-number screen its own names for the state holder's callbacks. Each property
 * returns the holder's function itself, so calling it calls the holder. initZensaRixInfo also
 * turns missing route values into empty strings before passing them on.
 */
package Fp

import androidx.compose.runtime.Composable
import app.topup.edit.CalleRenShowConfirmDeleteUiEvent
import app.topup.edit.CalleRenUiEvent
import app.topup.edit.CalleRenUiStateHolder
import ui.composable.model.ResourceProvider
import util.model.TextBuilder

/** The edit-number screen's names for the state holder's callbacks. */
internal val CalleRenUiStateHolder.events: CalleRenUiEvent get() = onEvent

/** The dependant's number and name from the route. */
internal val CalleRenUiEvent.initZensaRixInfo: (String?, String?) -> Unit
    get() = { msisdn, name -> initializeZensaRixInfo(msisdn.orEmpty(), name.orEmpty()) }

/** The navigation up has been handled. */
internal val CalleRenUiEvent.onNavigateUp: () -> Unit get() = initializeNavigateUp

/** The delete confirmation's cancel (back to the name) and confirm (delete). */
internal val CalleRenShowConfirmDeleteUiEvent.onCancelClick: () -> Unit get() = onBackClick

internal val CalleRenShowConfirmDeleteUiEvent.onConfirmClick: () -> Unit get() = onConfirmDeleteClick

/** A validation error's message: its label. */
internal fun ResourceProvider.message(): Int? = labelRes

/** The flow's title as the header's title; the flow's title has no subtitle. */
@Composable
internal fun TextBuilder.title(): String = build()

/**
 * This always returns null, so no header built through it shows a subtitle, whatever the
 * TextBuilder holds.
 */
@Composable
internal fun TextBuilder.subtitle(): String? = null
