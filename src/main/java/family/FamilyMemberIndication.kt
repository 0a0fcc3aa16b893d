/*
 * Renders a family-plan member's line as one full-width text. The string resource id comes from
 * member.viewType, and the text is padded by the theme's spacing16 horizontally and spacing8
 * vertically, in body1 tinted with colorSlot2. It holds no state and takes no clicks.
 */
package family

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.items.FamilyPlanMemberUiItem
import theme.colorSlot2
import theme.spacing16
import theme.spacing8

/**
 * No file held the plan section's family-member line (`ActivePlanSection` draws it under the plan's
 * title): the member's own title ("member of your family plan" / "member of a family plan").
 */
@Composable
fun FamilyMemberIndication(member: FamilyPlanMemberUiItem) {
    Text(
        text = stringResource(member.viewType),
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing16, vertical = spacing8),
        style = MaterialTheme.typography.body1.copy(color = colorSlot2),
    )
}
