/*
 * Single-method contract for acting on a given Uri.
 */
package unnamed

import android.net.Uri

interface UriHandler {

  fun handleUri(uri: Uri)
}
