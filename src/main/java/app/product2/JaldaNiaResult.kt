package app.product2

/**
 * Screen result states; Loaded and Success both carry the same item type.
 */
sealed class JaldaNiaResult {
    data object ErrorJaldaNiaResult : JaldaNiaResult()
    data object LoadingJaldaNiaResult: JaldaNiaResult()
    class Loaded (val jaldaNiaItem:JaldaNiaItem): JaldaNiaResult()
    class Success (val jaldaNiaItem: JaldaNiaItem): JaldaNiaResult()
}
