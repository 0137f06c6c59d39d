package unnamed

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Hands the picked files back to the web view (kind 0): the chooser's callback takes them as an array, an empty one
 * when nothing was picked. The client that opened the chooser is kept with it.
 */
class LegacyFileChooserListener(
    val kind: Int,
    val filePathCallback: ValueCallback<Array<Uri>>,
    val client: Any,
) : FileChooserCallback {

    override fun invoke(uris: List<*>) {
        when (kind) {
            0 -> filePathCallback.onReceiveValue(uris.filterIsInstance<Uri>().toTypedArray())
        }
    }
}
