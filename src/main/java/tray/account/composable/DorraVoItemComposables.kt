/*
 * Draws one account tray menu row: a badge box whose badge shows the item's tag, wrapping a
 * clickable ribbon tile with a leading icon, a title, an optional subtitle and a trailing
 * sort-handle image. Taps reach the caller only through the tile's onClick. For accessibility, the
 * icons, the handle and the tag text are removed from semantics. The title and subtitle replace
 * their semantics with the descriptions built from the item.
 */
package tray.account.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import ui.ribbontile.RibbonTile
import components.RibbonTileStyle
import navigation.menu.MenuItem2 as AccountTrayMenuItem
import resources.R
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens

/**
 * The caller's modifier goes to the badge box, not to the tile or the row, so sizing and placement
 * apply to the whole badged item.
 */
@Composable
fun DorraVoItem(
    item: AccountTrayMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When item.tag is null the badge lambda emits nothing, so no empty Badge is drawn.
    DorraVoBadgeBox(
        badge = {
            item.tag?.let { tag ->
                Badge(
                    contentColor = MaterialTheme.colorScheme.f(),
                    containerColor = MaterialTheme.colorScheme.d()
                ) {
                    // The empty clearAndSetSemantics block hides the tag text from screen readers.
                    // Copying the style with lineHeightStyle set to null drops any line-height
                    // trimming the base typography carries.
                    Text(
                        tag,
                        modifier = Modifier.clearAndSetSemantics { },
                        style = MaterialTheme.typography.b().copy(lineHeightStyle = null)
                    )
                }
            }
        },
        modifier = modifier,
        content = {
            RibbonTile(RibbonTileStyle.Standard, onClick = onClick) {
                Row(
                    modifier = Modifier.padding(ThemeSpacing.spacing16),
                    horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
                    verticalAlignment = Alignment.i()
                ) {
                    // Modifier.align here sets the icon's vertical placement on its own,
                    // overriding the Row's verticalAlignment for this child only.
                    DorraVoLeadingIcon(
                        item.iconRes,
                        Modifier.align(Alignment.l())
                    )
                    // Title and subtitle expose their own accessibility descriptions instead of the shown text
                    val titleDescription = item.title.buildContentDescription()
                    // weight(1f) gives the text column all the width left after the two fixed-size
                    // images, so long titles wrap instead of pushing the handle out.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
                        horizontalAlignment = Alignment.k()
                    ) {
                        Text(
                            modifier = Modifier.clearAndSetSemantics {
                                contentDescription = titleDescription.orEmpty()
                            },
                            text = item.title.build(),
                            style = MaterialTheme.typography.j(),
                            color = MaterialTheme.colorScheme.e()
                        )
                        // The subtitle description is built inside let, so it is computed only
                        // when a subtitle exists.
                        item.subtitle?.let { subtitle ->
                            val subtitleDescription = subtitle.buildContentDescription()
                            Text(
                                modifier = Modifier.clearAndSetSemantics {
                                    contentDescription = subtitleDescription.orEmpty()
                                },
                                text = subtitle.build(),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp, lineHeight = 18.sp),
                                color = MaterialTheme.colorScheme.e()
                            )
                        }
                    }
                    // The trailing handle uses the same SpacingTokens.iconSize as the leading
                    // icon. It has no description and cleared semantics, so it is purely visual.
                    Image(
                        painterResource(R.drawable.ic_sort_handle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SpacingTokens.iconSize)
                            .clearAndSetSemantics { }
                    )
                }
            }
        }
    )
}

/**
 * The caller's modifier is applied before the size, so an alignment passed in from the Row is
 * kept.
 */
@Composable
private fun DorraVoLeadingIcon(iconRes: Int, modifier: Modifier = Modifier) {
    Image(
        painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .size(SpacingTokens.iconSize)
            .clearAndSetSemantics { }
    )
}
