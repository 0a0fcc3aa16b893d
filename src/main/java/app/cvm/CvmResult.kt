/*
 * Loaded carries the returned banner areas, while Empty is a shared object with no data.
 */
package app.cvm

/** The CVM banner areas the banner center returned, or nothing. */
sealed class CvmResult {
    class Loaded(val areas: List<CvmBannerArea>) : CvmResult()

    object Empty : CvmResult()
}
