/*
 * Clears a ClipboardManager's primary clip; @JvmStatic lets Java call it statically.
 */
package unnamed

import android.content.ClipboardManager

object ClipboardUtils {
  @JvmStatic
  fun clearClipboard(clipboardManager: ClipboardManager) {
    clipboardManager.clearPrimaryClip()
  }
}
