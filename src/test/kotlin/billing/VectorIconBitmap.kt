/*
 * A Robolectric shadow of Bitmap whose static createBitmap overload taking display metrics drops
 * them and passes width, height, config, alpha flag and colour space to the overload without them.
 */
package billing

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap

/**
 * Robolectric's legacy bitmaps lack the form (display metrics, colour space) through which Compose caches its vector icons,
 * so a screen with icons cannot be drawn; this gives that form the one the legacy bitmaps have.
 */
@Implements(Bitmap::class)
class VectorIconBitmap : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
            Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    }
}
