package plan.activeservice.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.items.AddonChannelUiItem
import app.ui.items.PlanUiItem
import app.ui.items.ProductPlanLoyaltyUiItem
import util.model.StringResBuilder

// Members the plan's section reads under other names than its items hold them.

/** The channel's logo: the item's icon url. */
val AddonChannelUiItem.logoUrl get() = iconUrl

/** The loyalty row's image: the item's icon url. */
val ProductPlanLoyaltyUiItem.imageUrl get() = iconUrl

/** The text in composition: StringResBuilder.build. */
@Composable
fun StringResBuilder.resolveComposable(): String = build()

/** The plan button's colour: `PlanUiItem` holds it in `timestamp` as the packed Long of a Compose Color. */
val PlanUiItem.color get() = Color(timestamp.toULong())
