/*
 * Models the items a service tile can show as a sealed hierarchy, so a `when` over ServiceUiItem
 * must cover every variant. Free text, a speed pair, the mobile action labels, an empty marker and
 * the international labels are the leaf types. Label variants store a string resource id and, for
 * the mobile items, a text colour.
 */
package app.dashboard.ui2

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import Za.StringResIds
import util.model.TextBuilder

sealed class ServiceUiItem {

    data class TextUiItem(val text : TextBuilder) : ServiceUiItem()
    /**
     * Speeds and their units come as separate preformatted strings, and only the upload text has
     * an overridable colour, which defaults to colorSlot2.
     */
    data class DataSpeedUiItem(val uploadSpeed : String, val downloadSpeed : String, val downLoadSpeedUnit : String, val upLoadSpeedUnit : String, val uploadSpeedTextColor : Color = ColorPalette.colorSlot2) : ServiceUiItem()
    /**
     * Each subtype fixes its label through textRes, and textColor stays at colorSlot1 unless a
     * subtype overrides it, as only the disabled request-data item does.
     */
    sealed class MobileUiItem(val textRes : Int, val textColor : Color = ColorPalette.colorSlot1) : ServiceUiItem(){
        data object MobilePrepaidClassicChangePlanUiItem : MobileUiItem(textRes = StringResIds.changePlan)
        data object MobileTelmeTecUiItem : MobileUiItem(textRes = StringResIds.telmeTec)
        data object MobilePostpaidAddDataUiItem : MobileUiItem(textRes = StringResIds.addData)
        data object MobilePostpaidRequestDataUiItem : MobileUiItem(textRes = StringResIds.requestData)
        /**
         * This is the one mobile item that carries data, so two instances are equal only when
         * their id strings match.
         */
        data class ShareDataUiItem(val id : String) : MobileUiItem(textRes = StringResIds.shareData)
        /**
         * It shares requestData with MobilePostpaidRequestDataUiItem, so the two differ only in
         * type and in colorSlot7.
         */
        data object MobilePostpaidRequestDataDisabledUiItem : MobileUiItem(textRes = StringResIds.requestData, textColor=ColorPalette.colorSlot7)
        data object PanicPromptButtonUiItem : MobileUiItem(textRes = StringResIds.panicPrompt)
    }
    data object EmptyUiItem : ServiceUiItem(){
        /**
         * This replaces the default data object toString, which would return the object's name.
         */
        override fun toString(): String =  "Empty"
    }

    sealed class InternationalUiItem(val textRes: Int) : ServiceUiItem(){
        /**
         * National and International both forward their text as textRes, so only their type tells
         * them apart.
         */
        data class National(val text: Int) : InternationalUiItem(text)
        data class International(val text: Int) : InternationalUiItem(text)
        data object MobileInternational : InternationalUiItem(StringResIds.mobileInternational)
    }

    /** Holder of the items' other names (app/usage/mapper/UsageUiMapperNames.kt). */
    companion object
}
