/*
 * Gathers image-loading helpers: quiet closing of a Closeable, one request manager per View kept
 * in a view tag, MIME lookup from a URL's extension, dimension resolution under a scale mode, and
 * asset-URI detection, plus shared bitmap-config constants.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Scale
import java.io.Closeable

/**
 * Runtime exceptions from close are rethrown, while checked ones are swallowed.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
        // Ignored.
    }
}

object VehicleRegionViewModel {

    val DEFAULT_CACHE_CONTROL = okhttp3.h.a().f()

    val SUPPORTED_CONFIGS = arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16,
    )

    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

    /**
     * The tag is read once without a lock, then read again under the view's monitor, so concurrent
     * callers share one manager, which is also registered as an attach-state listener.
     */
    fun getRequestManager(view: View): ViewRequestManager {
        return view.getTag(R.id.coil_request_manager) as? ViewRequestManager
            ?: synchronized(view) {
                val existingSingleton =
                    (view.getTag(R.id.coil_request_manager) as? ViewRequestManager)
                if (existingSingleton != null) {
                    existingSingleton
                } else {
                    val newSingleton = ViewRequestManager(view)
                    view.addOnAttachStateChangeListener(newSingleton)
                    view.setTag(R.id.coil_request_manager, newSingleton)
                    newSingleton
                }
            }
    }

    /**
     * For example, a/b/photo.png?w=1#top yields png; a last segment with no dot gives an empty
     * extension.
     */
    public fun getMimeTypeFromUrl(map: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) return null
        // Strip fragment and query, then take the extension of the last path segment.
        return map.getMimeTypeFromExtension(
            url.substringBefore('#')
                .substringBefore('?')
                .substringAfterLast('/')
                .substringAfterLast('.', "")
        )
    }

    /**
     * An a_2 dimension returns its a value; otherwise FILL maps to Int.MIN_VALUE and FIT maps to
     * Int.MAX_VALUE.
     */
    fun getScaledDimension(dimension: coil.size.a, scale: Scale): Int {
        return if (dimension is coil.size.a.a_2) {
            dimension.a
        } else {
            when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }

    public fun Uri.isAndroidAssetUri(): Boolean {
        // Matches only file-scheme URIs whose first path segment is android_asset.
        return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
    }
}
