/*
 * Resolves a string resource id with its format arguments, either in composition or from a
 * Context. The nested subclass wraps raw text in one fixed resource.
 */
package util.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import Za.StringResIds

open class StringResBuilder(val resId: Int, vararg val params: Any = emptyArray<Any>()) {

    @Composable
    fun build() = stringResource(resId, *params)

    fun resolve(context: Context) = context.getString(resId, *params)

    class TextStringBuilder(text: String) : StringResBuilder(StringResIds.plainText, text)
}
