/*
 * Renders a bill summary inside a caller's Column: a title, the current spend with its prefix, and
 * a to-be-issued amount. Being a ColumnScope extension lets the Spacer use weight, which pushes
 * the to-be-issued text to the bottom of the column's leftover height. Both amounts arrive as
 * ready-formatted strings. The only value derived here is the spoken label for toBeIssued.
 */
package garvinor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import formatting.replaceDashes
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.d
import app.ui.theme.e
import app.ui.theme.i

@Composable
fun ColumnScope.GarviNorContent(
    currentSpend: String,
    toBeIssued: String
) {
    // Spoken description of the amount, used instead of the raw text
    val toBeIssuedLabel = toBeIssued.replaceDashes(stringResource(StringResIds.dashReplacement))
    Text(
        text = stringResource(StringResIds.garviNorTitle),
        style = MaterialTheme.typography.a().copy(
            color = MaterialTheme.colors.e()
        )
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.i()
    ) {
        // Prefix and amount are separate spans, 26.sp and 36.sp, joined by a plain space that
        // takes the Text's typography style; stringResource can run inside the builder because
        // buildAnnotatedString and withStyle are inline.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.e(),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.b()
                    )
                ) {
                    append(stringResource(StringResIds.currentSpendPrefix))
                }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.e(),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.b()
                    )
                ) {
                    append(currentSpend)
                }
            },
            style = MaterialTheme.typography.a()
        )
    }
    // weight(1f) makes the spacer take all height left after the other children, so it only has an
    // effect when the parent column has a bounded height.
    Spacer(modifier = Modifier.weight(1f))
    // Screen readers hear toBeIssuedLabel instead of the visible string, and the amount is drawn
    // in ColorPalette.amountHighlight with an 18.sp line height.
    Text(
        text = toBeIssued,
        modifier = Modifier.clearAndSetSemantics { contentDescription = toBeIssuedLabel },
        style = MaterialTheme.typography.b().copy(
            color = ColorPalette.amountHighlight,
            fontWeight = FontWeight.d(),
            lineHeight = 18.sp
        )
    )
}
