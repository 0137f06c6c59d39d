/*
 * Contract for reading and writing the clipboard item and for exposing the Android
 * ClipboardManager.
 */
package unnamed

import android.content.ClipboardManager

interface ClipboardHost {
    fun getClipboardItem(): ClipDataHolder?
    fun setClipboardItem(clipData: ClipDataHolder?): Unit?

    fun getClipboardManager(): ClipboardManager
}
