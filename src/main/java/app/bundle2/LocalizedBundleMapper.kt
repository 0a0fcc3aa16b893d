/*
 * Turns a possibly null remote bundle into a BundleItem whose name is chosen for the given
 * language.
 */
package app.bundle2

import app.bundle.BundleItem
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

class LocalizedBundleMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    fun localize(bundle: RemoteBundle?, language: String): BundleItem? {
        // Without an id no item is built, and the name becomes an empty string when the mapper
        // returns null.
        if (bundle == null || bundle.id == null) {
            return null
        }

        return BundleItem(
            id = bundle.id,
            value = localizedStringMapper.map(language, bundle.nameGr, bundle.nameEn) ?: ""
        )
    }
}
