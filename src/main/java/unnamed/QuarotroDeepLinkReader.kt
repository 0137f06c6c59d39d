package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle

/**
 * Extracts an quarotro:// deep link from a [SavedStateHandle].
 *
 * The deep-link intent is read from the navigation controller's key in the handle.
 */
object QuarotroDeepLinkReader {
    const val DEFAULT_FLAG = 0

    /**
     * Returns null when no deep-link intent is stored, it has no data, or its scheme differs; the
     * scheme check ignores case.
     */
    fun findQuarotroDeepLink(savedStateHandle: SavedStateHandle): Uri? {
        val deepLinkIntent: Intent? =
            savedStateHandle.get<Intent>("android-support-nav:controller:deepLinkIntent")

        val intentData = deepLinkIntent?.data
        return intentData?.takeIf { it.scheme.equals("quarotro", ignoreCase = true) }
    }
}
