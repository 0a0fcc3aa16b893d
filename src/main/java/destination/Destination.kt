/*
 * Defines a closed set of four singleton destinations. Each one carries a fixed text
 * configuration, built from one or two string resource ids or left empty.
 */
package destination

import Za.StringResIds
import util.model.TextBuilder

sealed class Destination(val config: TextBuilder) {
    object PrimaryDestination : Destination(
        TextBuilder.ResourceText(StringResIds.primaryMessage)
    )

    /**
     * This is the only destination whose config holds no resource text.
     */
    object SecondaryDestination : Destination(
            TextBuilder.EmptyText
    )

    object TertiaryDestination : Destination(
        TextBuilder.ResourceText(StringResIds.tertiaryMessage, StringResIds.tertiaryDetail)
    )

    object QuaternaryDestination : Destination(
        TextBuilder.ResourceText(StringResIds.quaternaryMessage)
    )

}
