/*
 * The central colour table. The colorSlot values hold the literal colours, and the role names
 * below point at them, so screens pick colours by purpose. Two roles read Android colour resources
 * during composition instead of a slot.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import net.landevan.meltalix.R

/**
 * Colour constants as 32-bit ARGB, built once at class load.
 */
object ColorPalette {
    /**
     * Each literal is too large for an Int, so it is a Long that Color reads as 0xAARRGGBB; the
     * first byte is alpha, and 0xFF is fully opaque.
     */
    val colorSlot1 = Color(0xFF007B4E)
    val colorSlot2 = Color(0xFF666666)
    val colorSlot3 = Color(0xFF006443)
    val colorSlot4 = Color(0xFF00AA63)
    val colorSlot5 = Color(0xFF333333)
    val colorSlot6 = Color(0xFFEFEFEF)
    val colorSlot7 = Color(0xFFCCCCCC)
    val colorSlot8 = Color(0xFFFF6800)
    val colorSlot9 = Color(0xFFFCBA26)
    val colorSlot10 = Color(0xFF006287)
    val colorSlot11 = Color(0xFFEBEBEB)
    val colorSlot12 = Color(0xFF89B04E)
    val colorSlot13 = Color(0xFFFFFFFF)
    val colorSlot14 = Color(0xFF3F8D44)
    val colorSlot15 = Color(0xFF999999)
    val colorSlot16 = Color(0xFFE60000)
    val colorSlot17 = Color(0xFFFFFFFF)
    /**
     * PlanUiItemColorPalette reads this slot as a packed Long for the plan buttons' default
     * colour, so editing it changes those buttons.
     */
    val colorSlot18 = Color(0xFFFFFFFF)
    val colorSlot19 = Color(0xFF000000)
    val colorSlot20 = Color(0xFFF2941D)
    val colorSlot21 = Color(0xFFE56525)
    val colorSlot22 = Color(0xFF000000)
    // Alpha below 0xFF: 0x99000000 is black at 0x99/0xFF, about 60 percent alpha.
    val colorSlot23 = Color(0x99000000)
    // Alpha 0x80, about 50 percent.
    val colorSlot24 = Color(0x80E2E2E2)
    val colorSlot25 = Color(0xFFF9F6E5)
    val colorSlot26 = Color(0xFFE6F0D8)
    val colorSlot27 = Color(0xFF31BBAC)

    // Roles of the slots above, as the screens read them; a role that the code also names as a
    // colour resource (Za.Colors) is that resource.
    val slot1 = colorSlot1
    /**
     * Aliases copy the slot's value at class load. Color is an immutable value, so a role equals
     * its slot, and editing a slot changes every role bound to it.
     */
    val slot5 = colorSlot5
    val slot7 = colorSlot7
    val slot19 = colorSlot19
    val p19 = colorSlot19
    val white = colorSlot13
    /**
     * This is a getter, not a stored value: it reads R.color.primary on each composition, follows
     * resource qualifiers such as night mode, and can be read only from composable code.
     */
    val primary: Color @Composable @ReadOnlyComposable get() = colorResource(R.color.primary)
    val colorPrimary = colorSlot1
    val accent = colorSlot1
    val accentColor = colorSlot1
    val primaryUsage = colorSlot1
    val primaryBundleColor = colorSlot1
    val secondaryBundleColor = colorSlot27
    val addonUsage = colorSlot12
    val discountUsage = colorSlot27
    val chartBarColor = colorSlot1
    val amountHighlight = colorSlot1
    val highlightText = colorSlot1
    val pocketMoneyText = colorSlot1
    val selectedBorder = colorSlot1
    val selectionColor = colorSlot1
    val selectedFillColor = colorSlot1
    val selectedChipBackground = colorSlot1
    val checkboxChecked = colorSlot1
    val tabIndicator = colorSlot1
    val indicatorColor = colorSlot1
    val buttonBackground = colorSlot1
    val buttonSecondary = colorSlot2
    val buttonText = colorSlot13
    val selectedTextColor = colorSlot13
    /**
     * Many text roles share slot5; to restyle one of them alone, point it at another slot rather
     * than editing slot5.
     */
    val primaryText = colorSlot5
    val textPrimary = colorSlot5
    val titleText = colorSlot5
    val itemText = colorSlot5
    val headerText = colorSlot5
    val greetingText = colorSlot5
    val PriceText = colorSlot5
    val iconTint = colorSlot5
    val secondaryText = colorSlot2
    /**
     * This one is composable like primary, while secondaryText and the roles near it are fixed to
     * slot2, so the two can differ.
     */
    val secondaryTextColor: Color @Composable @ReadOnlyComposable get() = colorResource(R.color.secondaryTextColor)
    val colorSecondaryText = colorSlot2
    val textSecondary = colorSlot2
    val descriptionTextColor = colorSlot2
    val labelText = colorSlot2
    val hintColor = colorSlot15
    val colorDisabled = colorSlot15
    val EMPTY_TEXT = colorSlot15
    val linkColor = colorSlot10
    val linkText = colorSlot10
    val divider = colorSlot7
    val dividerColor = colorSlot7
    val colorDivider = colorSlot7
    val separator = colorSlot7
    val fabDivider = colorSlot7
    val tileBorder = colorSlot7
    val indicatorBorder = colorSlot7
    // The pager's current page, in the colour the dashboard's pager marks it with.
    val pagerIndicatorColor: Color @Composable @ReadOnlyComposable get() = primary
    val colorDefault = colorSlot7
    val colorBarActiveRatio = colorSlot1
    val colorBarDefaultDuration = colorSlot11
    val screenBackground = colorSlot6
    val backgroundColor = colorSlot6
    val neutralBackground = colorSlot6
    val headerBackground = colorSlot6
    val chipBackground = colorSlot6
    val tabRowContainer = colorSlot13
    val contentBackground = colorSlot13
    val cardBackground = colorSlot13
    val surface = colorSlot13
    val webBackground = colorSlot13
    val avatarBackground = colorSlot26
    val greetingBackground = colorSlot26
    val salutationBackground = colorSlot26
    val badgeBackground = colorSlot16
    val negative60 = colorSlot16
    val warningBackground = colorSlot25
    val warningBorder = colorSlot9
    val warningText = colorSlot8
    /**
     * scrim and backdrop share the partly transparent slot23.
     */
    val scrim = colorSlot23
    val backdrop = colorSlot23
    /**
     * It copies linkText at class load, so linkText must stay declared above it.
     */
    val actionTextColor = linkText
}
