/*
 * Renders the footer of a usage card: a header row with an optional icon and optional text,
 * followed by an end item. The end item's widget is chosen by the runtime subtype of a
 * ServiceUiItem. It can be plain text, a pair of download and upload speed readouts, or a text
 * link that hands its MobileUiItem back to the caller's click lambda. DataSpeedItem joins speed
 * and unit into one label and picks the icon's spoken description from the drawable id.
 * UsageFooterActionButtonItem shows a MobileUiItem as a filled button instead of a link.
 */
package usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.buttons.SpacingTokens
import components.TextLink
import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.ServiceUiItem.MobileUiItem
import app.dashboard.ui2.UsageFooterUiItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buyplan.withAlpha

/**
 * Dispatches on the item's runtime type. Any subtype other than the three handled branches draws
 * nothing. Only the MobileUiItem branch can fire onActionButtonClick, and by default that callback
 * does nothing.
 */
@Composable
private fun UsageFooterEndItem(
    item: ServiceUiItem,
    onActionButtonClick: (MobileUiItem) -> Unit = {}
) {
    when (item) {
        is ServiceUiItem.InternationalUiItem -> Text(
            text = stringResource(id = item.textRes),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2.copy(
                color = ColorPalette.colorSlot2,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
        )
        is ServiceUiItem.DataSpeedUiItem -> UsageFooterDataSpeedItem(dataSpeedUiItem = item)
        is MobileUiItem -> TextLink(
            text = stringResource(id = item.textRes),
            color = item.textColor,
            horizontalPadding = 0.dp,
            onClick = {
                onActionButtonClick.invoke(item)
            }
        )
        else -> Unit
    }
}

/**
 * The Column places the header row and the end item 12 apart. The enabled flag only changes the
 * header text's alpha. It does not affect the end item or its click handling.
 */
@Composable
fun DashboardSection1UsageFooterContent(
    modifier: Modifier = Modifier,
    footerItem: UsageFooterUiItem,
    showIcon: Boolean,
    enabled: Boolean = true,
    onCallToActionDataClick: (MobileUiItem) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                // The icon is decorative. clearAndSetSemantics removes it from the accessibility
                // tree, so screen readers skip it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_mobile),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = ThemeSpacing.spacing12)
                        .size(SpacingTokens.spacing24)
                        .clearAndSetSemantics { }
                )
            }
            // When text is null, the Row still exists, holding only the icon or nothing at all.
            // The spacedBy gap above the end item therefore still applies.
            footerItem.text?.let { text ->
                val description = text.contentDescription() ?: text.build()
                // clearAndSetSemantics replaces the visible text's semantics, so accessibility
                // services announce only the description. The description falls back to the built
                // text when contentDescription() returns null.
                Text(
                    text = text.build(),
                    modifier = Modifier
                        .weight(1f)
                        // Fully transparent while disabled, still taking its space
                        .withAlpha { if (enabled) 1f else 0f }
                        .clearAndSetSemantics { contentDescription = description },
                    style = MaterialTheme.typography.body2.copy(
                        color = ColorPalette.colorSlot2,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    )
                )
            }
        }
        // The end item is always composed, whatever the showIcon, enabled or text values are. The
        // caller's callback is passed straight through to it.
        UsageFooterEndItem(
            item = footerItem.usageFooterEndUiItem,
            onActionButtonClick = onCallToActionDataClick
        )
    }
}

@Composable
private fun UsageFooterDataSpeedItem(dataSpeedUiItem: ServiceUiItem.DataSpeedUiItem) {
    // Each readout gets weight 1f, so the two readouts split the row width in half. The download
    // readout keeps the default colour, while the upload readout uses the item's
    // uploadSpeedTextColor for both text and icon.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        // The Text renders the speed and its unit as "$dataSpeed$dataSpeedUnit" with no space
        // between.
        DataSpeedItem(
            modifier = Modifier.weight(1f),
            dataSpeedUnit = dataSpeedUiItem.downLoadSpeedUnit,
            dataSpeed = dataSpeedUiItem.downloadSpeed,
            iconRes = R.drawable.ic_download
        )
        DataSpeedItem(
            modifier = Modifier.weight(1f),
            dataSpeed = dataSpeedUiItem.uploadSpeed,
            dataSpeedUnit = dataSpeedUiItem.upLoadSpeedUnit,
            iconRes = R.drawable.ic_upload,
            color = dataSpeedUiItem.uploadSpeedTextColor
        )
    }
}

@Composable
fun DataSpeedItem(
    modifier: Modifier,
    dataSpeedUnit: String,
    dataSpeed: String,
    iconRes: Int,
    color: Color = ColorPalette.colorSlot2,
) {
    // mergeDescendants makes the speed text and the icon's description read as a single
    // accessibility node.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the label shrink to its content width. A long label is
        // still capped so the icon stays on the row.
        Text(
            text = "$dataSpeed$dataSpeedUnit",
            modifier = Modifier.weight(1f, fill = false),
            style = MaterialTheme.typography.body2.copy(
                color = color,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
        )
        // The description depends only on whether iconRes equals ic_upload. Any other id, such as
        // ic_download, is announced with the download string.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = if (iconRes == R.drawable.ic_upload) {
                stringResource(R.string.upload)
            } else {
                stringResource(R.string.download)
            },
            modifier = Modifier.size(SpacingTokens.spacing24),
            tint = color
        )
    }
}

@Composable
fun UsageFooterActionButtonItem(
    modifier: Modifier,
    actionButtonUiItem: MobileUiItem,
    onActionButtonClick: (MobileUiItem) -> Unit
) {
    // The button's background comes from the item's textColor, while its label uses onSurface.
    // contentPadding is zero, so the label's own 8 horizontal padding is the only inset.
    Button(
        onClick = {
            onActionButtonClick.invoke(actionButtonUiItem)
        },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = actionButtonUiItem.textColor),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = stringResource(id = actionButtonUiItem.textRes),
            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing8),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}
