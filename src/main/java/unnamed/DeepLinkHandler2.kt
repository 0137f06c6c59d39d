/*
 * Maps a deep-link Uri, with an optional source activity, to a nullable DeepLinkResult.
 */
package unnamed

import android.net.Uri
import com.airbnb.deeplinkdispatch.DeepLinkResult

interface DeepLinkHandler2 {
    fun resolve(source: androidx.fragment.app.FragmentActivity?, sourceUri: Uri): DeepLinkResult?
}
