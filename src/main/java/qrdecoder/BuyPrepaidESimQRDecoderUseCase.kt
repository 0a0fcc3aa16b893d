/*
 * The class is invoked like a function. It returns null for a null string, and also null when
 * BitmapFactory cannot decode the bytes; otherwise it returns the decoded image.
 */
package qrdecoder

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Decodes the purchase's QR image, sent as a Base64 picture, into a bitmap; none when absent. */
class BuyPrepaidESimQRDecoderUseCase {
    operator fun invoke(qrImage: String?): ImageBitmap? = qrImage?.let {
        val bytes = Base64.decode(it, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
}
