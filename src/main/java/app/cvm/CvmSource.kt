/*
 * Closed set of banner sources, each mapped to a fixed string value, so an exhaustive when needs
 * no else branch.
 */
package app.cvm

sealed class CvmSource(val value: String) {
    data object Discover1 : CvmSource("discover_1")
    data object Discover2 : CvmSource("discover_2")
    data object Discover3 : CvmSource("discover_3")
    data object Offers : CvmSource("offers")
    data object ProductPlan : CvmSource("product_plan")
}
