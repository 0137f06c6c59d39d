/*
 * Callback that receives a chosen file's Uri along with its deep-link handler.
 */
package unnamed

import android.net.Uri

interface FileSelectionListener {
    fun onFileSelected(deepLink: DeepLinkHandler2, uri: Uri)
}
