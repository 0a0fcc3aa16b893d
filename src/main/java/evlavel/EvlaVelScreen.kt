/*
 * Draws the amount step from one state holder: a header from its titles, then, inside the loading
 * wrapper, either the offerings or an error view, chosen by the model's type. An effect hands any
 * destination in the holder to onNavigate and then asks the holder to clear it. Tile clicks,
 * continue and retry all go back through the model's onEvent handlers; the screen keeps no state
 * of its own.
 */
package evlavel

import Za.StringResIds
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.animation.NavigationDestination
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorView
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing8
import topup.selectoffering.EvlaVelUiCatalog
import topup.selectoffering.EvlaVelUiModel
import topup.selectoffering.EvlaVelUiStateHolder
import ui.ribbontile.RibbonTile

/**
 * The top-up amount step: the view model's title over the chosen number, the catalog's amounts as
 * tiles (one chosen at a time; the chosen one's extra description, whose link opens in the browser),
 * and continue once an amount is chosen; the catalog's error with its retry; the loader while it loads.
 * The destination the view model sets is taken once. Nothing on this step leaves the flow, so
 * [onParentNavigate] is not called.
 */
@Composable
fun EvlaVelScreen(
    uiState: State<EvlaVelUiStateHolder>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // Reading value subscribes this composable to the holder, so each new holder redraws the whole
    // step.
    val holder = uiState.value
    holder.navigationDestination?.let { destination ->
        LaunchedEffect(destination) {
            onNavigate(destination)
            // Without clearing, the destination stays in the holder and the effect fires again
            // whenever the screen comes back into composition.
            holder.onEvent.initializeDestination()
        }
    }
    // collectAsState with no initial value needs a StateFlow, so the first frame already has the
    // current model.
    val model = holder.evlaVelUiState.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        screenHeader(
            title = holder.title.build(),
            subtitle = holder.dependantTitle?.build(),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        loadingContent(isLoading = holder.isLoading.value) { modifier ->
            when (model) {
                is EvlaVelUiModel.Default -> offerings(model, modifier)
                is EvlaVelUiModel.Error -> ErrorView(
                    modifier = modifier.padding(spacing16),
                    message = stringResource(StringResIds.genericError),
                    onRetryClick = model.onEvent.onRetryClick,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun offerings(model: EvlaVelUiModel.Default, modifier: Modifier) {
    // A Default model without a catalog draws nothing below the header, not even the continue
    // button.
    val catalog = model.evlaVelUiCatalog ?: return
    val uriHandler = LocalUriHandler.current
    // Resolved up front because stringResource is composable and the semantics block below is not.
    val selectedLabel = stringResource(StringResIds.amountSelectedDescription)
    Column(modifier.fillMaxWidth().padding(spacing16), verticalArrangement = Arrangement.spacedBy(spacing16)) {
        Text(text = catalog.title.build(), style = MaterialTheme.typography.titleMedium)
        // Only an EvlaVelCatalog sets a row limit; any other catalog lets each row hold as many
        // tiles as fit.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing8),
            verticalArrangement = Arrangement.spacedBy(spacing8),
            maxItemsInEachRow = (catalog as? EvlaVelUiCatalog.EvlaVelCatalog)?.maxItemsInRow ?: Int.MAX_VALUE,
        ) {
            catalog.evlaVelUiItems.forEach { item ->
                key(item.key) {
                    val selected = item.isSelected.value
                    // The tile and its texts are read as one node, and only the selected tile adds
                    // the selected label as its description.
                    RibbonTile(
                        colors = item.shape,
                        modifier = Modifier.semantics(mergeDescendants = true) { if (selected) contentDescription = selectedLabel },
                        borderWidth = { item.strokeWidth },
                        // The chosen amount takes no clicks
                        onClick = if (selected) null else { { model.onEvent.onTopUpOfferingClick(item) } },
                    ) {
                        Column(Modifier.padding(spacing8)) {
                            Text(text = item.label.build(), style = MaterialTheme.typography.titleMedium)
                            // A null offering leaves its line out of the tile.
                            item.offering?.let { Text(text = it.build(), style = MaterialTheme.typography.bodySmall) }
                            Text(text = item.validity.build(), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
        // Every item is asked, not only the chosen one; a null url from a description opens
        // nothing.
        catalog.evlaVelUiItems.forEach { item -> item.BuildExtraDescription { url -> url?.let(uriHandler::openUri) } }
        // enabled follows hasSelectedItem, so continue works only once an amount is chosen; the
        // click goes straight to the view model.
        button(
            text = stringResource(StringResIds.continueLabel),
            onClick = model.onEvent.onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = model.hasSelectedItem,
        )
    }
}
