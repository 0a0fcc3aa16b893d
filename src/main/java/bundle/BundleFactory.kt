/*
 * Builds Bundles through bundleOf, which throws for value types a Bundle cannot hold; of is
 * create.
 */
package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Navigation arguments from name-value pairs. */
object BundleFactory {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun of(vararg pairs: Pair<String, Any?>): Bundle = create(*pairs)
}
