package net.landevan.meltalix.ui.settings.account.personaldetails.current

import personaldetails.PersonalDetailsUiEvent
import personaldetails.PersonalDetailsUiStateHolder

// The personal details state's callbacks under the names the fragment reads them.

internal val PersonalDetailsUiStateHolder.actions: PersonalDetailsUiEvent get() = onEvent

/** A verified number: the details are fetched again. */
internal val PersonalDetailsUiEvent.onNumberVerified: () -> Unit get() = refreshUserInfo
