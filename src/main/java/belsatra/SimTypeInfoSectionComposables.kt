/*
 * Shows an explanatory label under a SIM type selector and animates between the eSIM and physical
 * SIM versions. SimTypeInfoSection reads the selected tab and hands it to AnimatedContent, which
 * picks the label for each state it draws. The eSIM label branches on the compatibility flag, and
 * the SIM label pairs a hidden icon with text that is spoken differently from how it reads.
 */
package belsatra

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import buttons.ErrorMessageText
import app.ui.buttons.SpacingTokens
import buttons.textButton
import resources.R
import app.simtype2.SimType
import app.ui.theme.ColorPalette.colorSlot1
import app.ui.theme.ColorPalette.colorSlot14
import app.ui.theme.ColorPalette.colorSlot5
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing20

/**
 * A compatible device gets only the success icon with no text resource. An incompatible one gets a
 * warning plus a full-width button, stacked in a column with 16 spacing, and the button forwards
 * clicks to the caller's callback.
 */
@Composable
private fun ESimSelectedInfoLabel(
    isESimCompatible: Boolean,
    onOtherCompatibleDevicesClick: () -> Unit
) {
    when (isESimCompatible) {
        true -> {
            ErrorMessageText(
                color = colorSlot1,
                textRes = null,
                iconRes = R.drawable.ic_esim_compatible,
                style = MessageStyle.Success
            )
        }
        false -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing16),
                horizontalAlignment = Alignment.Start
            ) {
                ErrorMessageText(
                    color = colorSlot14,
                    textRes = R.string.esim_not_compatible_message,
                    iconRes = R.drawable.ic_esim_not_compatible,
                    style = MessageStyle.Warning
                )
                textButton(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = spacing20),
                    text = stringResource(R.string.other_compatible_devices),
                    color = colorSlot1,
                    onClick = { onOtherCompatibleDevicesClick() }
                )
            }
        }
    }
}

/**
 * The contentDescription defaults to the visible text, so callers pass it only when the spoken
 * wording should differ. The line height is fixed at 22sp on top of bodyLarge.
 */
@Composable
private fun InformationText(
    text: String,
    contentDescription: String = text,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        // Screen readers announce only the given description instead of the visible text
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        },
        color = colorSlot5,
        style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp)
    )
}

@Composable
private fun SimSelectedInfoLabel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing16)
    ) {
        // A null description together with an empty clearAndSetSemantics takes the icon out of the
        // accessibility tree, so screen readers announce only the text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_sim_info),
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.spacing24).clearAndSetSemantics { },
            tint = colorSlot5
        )
        // The visible text and the spoken description come from separate string resources, so
        // their wording can diverge.
        InformationText(
            text = stringResource(R.string.sim_info_text),
            contentDescription = stringResource(R.string.sim_info_content_description)
        )
    }
}

/**
 * Shows the information label that belongs to the currently selected SIM type tab.
 */
@Composable
fun SimTypeInfoSection(
    selectedTab: () -> SimType,
    isESimCompatible: Boolean,
    onOtherCompatibleDevicesClick: () -> Unit
) {
    // selectedTab is invoked here, and AnimatedContent animates whenever the returned SimType
    // differs from the previous one. The content lambda receives the state being drawn, so during
    // a transition the outgoing tab is still rendered with its own label.
    AnimatedContent(
        targetState = selectedTab()
    ) { tab ->
        when (tab) {
            is SimType.ESim -> ESimSelectedInfoLabel(
                isESimCompatible,
                onOtherCompatibleDevicesClick
            )
            is SimType.Sim -> SimSelectedInfoLabel()
        }
    }
}
