/*
 * Bundles the observable screen model, a loading flag, titles and the event handler for one
 * screen; the navigation destination defaults to null.
 */
package topup.selectoffering

import androidx.compose.runtime.MutableState
import app.animation.NavigationDestination
import kotlinx.coroutines.flow.MutableStateFlow
import util.model.TextBuilder

data class EvlaVelUiStateHolder(
  val evlaVelUiState: MutableStateFlow<EvlaVelUiModel>,
  val isLoading: MutableState<Boolean>,
  val title: TextBuilder,
  val dependantTitle: TextBuilder?,
  val navigationDestination: NavigationDestination? = null,
  val onEvent: EvlaVelUiEvent,
)
