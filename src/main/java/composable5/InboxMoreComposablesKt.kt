/*
 * Shows a list of "more" options for the inbox, driven by an InboxMoreViewModel. InboxMoreScreen
 * collects the loading flag, item list and screen state from the view model and passes them down
 * to InboxMoreContent. That function draws the top bar and wraps the body in LoadingContent. The
 * body then shows either an error message or the option list. One ScrollState is created in
 * InboxMoreContent and shared by both branches, and every click is passed back to the view model's
 * handlers.
 */
package composable5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import components.InboxMoreTopBar
import components.InfoMessage
import model.InboxMoreState
import model.InboxMoreUiItem
import net.landevan.meltalix.ui.inbox.more.InboxMoreViewModel
import resources.R
import app.ui.theme.ColorPalette.dividerColor
import theme.spacingContentBottom
import theme.spacingDefault
import theme.spacingItemVertical
import widgets.ItemDimensions
import app.ui.buttons.LoadingContent

/**
 * Scrollable list of the "more" options, with a divider between consecutive items.
 * A `null` list renders nothing.
 */
@Composable
private fun InboxDefaultContent(
    scrollState: ScrollState,
    list: List<InboxMoreUiItem>?,
    onItemClick: (InboxMoreUiItem) -> Unit,
) {
  Column(
      modifier = Modifier
          .verticalScroll(scrollState)
          .padding(bottom = spacingDefault),
  )
  {
    // return@Column leaves only the content lambda, so the empty Column and its bottom padding are
    // still laid out.
    if (list == null) return@Column
    // Items are keyed by position, not identity, so items with the same index share composition
    // state even if the list is reordered.
    list.forEachIndexed { itemIndex, service ->
      key(itemIndex) {
        InboxMoreItem(
            titleRes = service.titleRes,
            iconRes = service.iconRes,
            onClick = { onItemClick(service) },
        )
        // No divider after the last item.
        if (itemIndex < list.lastIndex) {
          Divider(color = dividerColor)
        }
      }
    }
  }
}

/**
 * Adds the top-rounded background and the close bar, and puts the body inside LoadingContent,
 * which is driven by isLoading.
 */
@Composable
private fun InboxMoreContent(
    isLoading: Boolean,
    retryState: InboxMoreState,
    list: List<InboxMoreUiItem>?,
    onItemClick: (InboxMoreUiItem) -> Unit,
    onCloseClick: () -> Unit,
) {
  // Remembered above the error and list branches, so the scroll position survives switching
  // between them instead of restarting in each branch.
  val scrollState = rememberScrollState()
  Column(
      modifier = Modifier
          .background(
              MaterialTheme.colors.n(),
              RoundedCornerShape(topStart = spacingDefault, topEnd = spacingDefault),
          ),
  ) {
    InboxMoreTopBar(
        null,
        onClick = onCloseClick,
    )
    // LoadingContent hands its own modifier to content as `it`, and that modifier is forwarded as
    // bodyModifier.
    LoadingContent(
        modifier = Modifier.fillMaxWidth(),
        visible = isLoading,
        content = {
          InboxMoreContentBody(
              retryState = retryState,
              scrollState = scrollState,
              onCloseClick = onCloseClick,
              list = list,
              onItemClick = onItemClick,
              bodyModifier = it,
          )
        },
    )
  }
}

/**
 * Body shown inside [LoadingContent]: the error message for [InboxMoreState.Error],
 * otherwise the list of options.
 *
 * @param bodyModifier modifier supplied by [LoadingContent]
 */
@Composable
private fun InboxMoreContentBody(
    retryState: InboxMoreState,
    scrollState: ScrollState,
    onCloseClick: () -> Unit,
    list: List<InboxMoreUiItem>?,
    onItemClick: (InboxMoreUiItem) -> Unit,
    bodyModifier: Modifier,
) {
  Box(
      modifier = bodyModifier
          .padding(bottom = spacingContentBottom),
  )
  {
    // Any Error state replaces the list entirely, even if list is non-null. The url carried by the
    // error is passed to InfoMessage.
    if (retryState is InboxMoreState.Error) {
      val noInternetTitle = stringResource(R.string.info_message_title)
      val noInternetBody = stringResource(R.string.info_message_body)
      val retryButtonText = stringResource(R.string.info_message_button)
      val closeButtonText = stringResource(R.string.info_message_link)
      // Both the button callback and the link callback are wired to onCloseClick.
      InfoMessage(
          modifier = Modifier
              .verticalScroll(scrollState),
          backgroundImage = R.drawable.info_message_image,
          headerText = noInternetTitle,
          bodyText = noInternetBody,
          bodyTextLists = emptyArray(),
          buttonText = retryButtonText,
          urlLinkText = closeButtonText,
          onLinkClicked = onCloseClick,
          url = retryState.url,
          onButtonClicked = onCloseClick,
      )
    } else {
      InboxDefaultContent(scrollState = scrollState, list = list, onItemClick = onItemClick)
    }
  }
}

/**
 * Draws one full-width clickable row with an icon and a title, both given as Android resource ids.
 */
@Composable
private fun InboxMoreItem(
    titleRes: Int,
    iconRes: Int,
    onClick: () -> Unit,
) {
  // clickable comes before padding, so the padded area is part of the touch target. heightIn keeps
  // the row at least ItemDimensions.minHeight tall.
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .heightIn(min = ItemDimensions.minHeight)
          .clickable { onClick() }
          .padding(horizontal = spacingDefault, vertical = spacingItemVertical),
      horizontalArrangement = Arrangement.spacedBy(spacingDefault),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Decorative icon, hidden from accessibility services.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(ItemDimensions.iconSize)
            .clearAndSetSemantics {},
    )
    // weight(1f) gives the title all the width left after the icon and the spacing.
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.a(),
    )
  }
}

/**
 * Public entry point, which holds no state of its own.
 */
@Composable
fun InboxMoreScreen(viewModel: InboxMoreViewModel) {
  // Shows as not loading until the flow first emits.
  val isLoading by viewModel.loadingState().collectAsState(initial = false)
  // No initial value is given, so items() must return a StateFlow; its current value seeds the
  // list.
  val list by viewModel.items().collectAsState()
  // Starts as Idle, so the list branch renders until a state such as Error arrives.
  val retryState by viewModel.screenState().collectAsState(initial = InboxMoreState.Idle)
  InboxMoreContent(
      isLoading = isLoading,
      retryState = retryState,
      list = list,
      onItemClick = viewModel::onMoreItemClick,
      onCloseClick = viewModel::onCloseClick,
  )
}
