/*
 * Returns the ContentResolver of whatever Context the caller passes.
 */
package app.di

import android.content.ContentResolver
import android.content.Context

object ContentResolverProvider {
    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }
}
