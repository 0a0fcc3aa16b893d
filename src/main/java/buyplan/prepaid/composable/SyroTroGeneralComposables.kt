/*
 * Renders an identification section that always begins with a notice block. It then shows one of
 * two things. When an identifier string is present and not blank, it shows a title and a tappable
 * row with the formatted number and a copy icon; tapping the row hands the number to
 * copyToClipboard. Otherwise it shows a hint that the identifier is missing. Each text element
 * sets its own screen-reader description, so the spoken text can differ from what is displayed.
 */
package buyplan.prepaid.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.SpacingTokens
import app.ui.buttons.richTextBuilder
import Za.Dimens
import Za.StringResIds
import ui.composable.model.RichTextBuilder
import util.model.TextBuilder
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import util.copyToClipboard
import app.fetch.spaceOutDigits

/**
 * Takes the identifier as nullable so callers can pass an absent value directly; null and blank
 * values share the missing-identifier branch.
 */
@Composable
fun SyroTroIdentificationInfoSection(
    info: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The notice is drawn whether or not an identifier exists; its expanded details come from
        // the showRichText slot, whose Text reads a separate description string for accessibility.
        ErrorMessageText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = ThemeSpacing.spacing16),
            errorColor = ColorPalette.colorSlot8,
            errorText = StringResIds.identificationNotice,
            style = Dimens.noticeIcon,
            showRichText = {
                val noticeDescription = stringResource(StringResIds.identificationNoticeDetailsDescription)
                Text(
                    text = stringResource(StringResIds.identificationNoticeDetails),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics {
                                // The captured noticeDescription is used here because
                                // stringResource is composable and cannot be called inside the
                                // semantics lambda.
                                contentDescription = noticeDescription
                            },
                    style =
                        MaterialTheme
                            .typography
                            .bodyLarge
                            .copy(color = MaterialTheme.colorScheme.onSurface),
                )
            },
        )

        // isBlank treats an empty or whitespace-only value such as "   " as missing, so the else
        // branch shows the hint rather than an empty number. The null check also smart-casts info
        // to String for the rest of this branch.
        if (info != null && !info.isBlank()) {
            // These resources, composition locals and the coroutine scope are read here during
            // composition because the click and semantics lambdas below are not composable and
            // cannot call stringResource or read LocalContext themselves.
            val infoText = stringResource(StringResIds.identificationTitleDescription)
            val formattedIdentifier = stringResource(StringResIds.identificationNumberDescription, info)
            val uriHandler = LocalUriHandler.current
            val context: Context = LocalContext.current
            // The scope is remembered and tied to this composition, and it is passed into
            // copyToClipboard for any work it launches.
            val scope = rememberCoroutineScope()
            val actionLabel = stringResource(StringResIds.clipboardLabel)

            // The visible title and the spoken infoText come from different resources.
            Text(
                text = stringResource(StringResIds.identificationTitle),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = infoText
                        },
                style =
                    MaterialTheme
                        .typography
                        .bodyLarge
                        .copy(color = MaterialTheme.colorScheme.onSurface),
            )

            // Because clickable comes before padding in the chain, the padded area also responds
            // to taps, and a tap on either the text or the icon copies. The toast-style label text
            // is resolved with asString(context) at click time, since the lambda has no composable
            // access.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable {
                            // Copies the identification number to the clipboard
                            copyToClipboard(
                                context,
                                uriHandler,
                                info,
                                actionLabel,
                                scope,
                                TextBuilder.ResourceText(
                                    StringResIds.identificationNumber,
                                    info,
                                ).asString(context),
                            )
                        }.padding(
                            horizontal = ThemeSpacing.itemSpacing,
                        ),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a long number shrink to keep room for the icon
                // without stretching short numbers. clearAndSetSemantics drops the child's own
                // text semantics, so only the description built from formattedIdentifier and
                // info.length is announced. The span style bolds the occurrences of info inside
                // the formatted resource text.
                richTextBuilder(
                    modifier =
                        Modifier
                            .weight(1f, fill = false)
                            .clearAndSetSemantics {
                                // Screen readers get the number with its digits spaced out
                                contentDescription = spaceOutDigits(formattedIdentifier, info.length)
                            },
                    text =
                        TextBuilder.ResourceText(
                            StringResIds.identificationNumber,
                            info,
                        ),
                    spanStyles =
                        listOf(
                            RichTextBuilder.Normal(
                                TextBuilder.PlainText(text = info),
                                style =
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                    ),
                            ),
                        ),
                    style =
                        MaterialTheme
                            .typography
                            .bodyLarge
                            .copy(color = MaterialTheme.colorScheme.onSurface),
                )
                // The null description keeps screen readers from announcing the icon separately;
                // the row's text already carries the meaning.
                Icon(
                    painter = painterResource(Dimens.copyIcon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(
                                vertical = ThemeSpacing.itemSpacing,
                            ).height(SpacingTokens.spacing24),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        } else {
            // Reached for null, empty or blank input; the hint is not clickable and has no copy
            // action.
            val hintDescription = stringResource(StringResIds.identificationMissingDescription)
            Text(
                text = stringResource(StringResIds.identificationMissing),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = hintDescription
                        },
                style =
                    MaterialTheme
                        .typography
                        .bodyLarge
                        .copy(color = MaterialTheme.colorScheme.onSurface),
            )
        }
    }
}
