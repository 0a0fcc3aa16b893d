/*
 * Ties each product variant to a fixed code string, and the companion gathers some of these codes
 * into one list.
 */
package braletor

sealed class ProductCode(val code: String) {
    data object TvVariatyPack : ProductCode("TV_600201")
    data object TvValuePack : ProductCode("TV_600101")
    data object TvCyprusFootball : ProductCode("TV_600090")
    data object TvTrialPack : ProductCode("TV_600001")

    data object SoEasyEsim : ProductCode("GS_SOEASY_ESIM")


    companion object {
        /**
         * all holds only the four TV codes, in declaration order; SoEasyEsim's code is not in it.
         */
        val all = listOf(
            TvVariatyPack.code,
            TvValuePack.code,
            TvCyprusFootball.code,
            TvTrialPack.code,
        )
    }
}
