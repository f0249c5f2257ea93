package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

/**
 * Media-store writes through the app's content resolver.
 */
object ContentResolverProxy {

    /** Inserts [values] at [uri]; the new row's uri, or null when the provider refuses it. */
    @JvmStatic
    fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues): Uri? = resolver.insert(uri, values)
}
