/*
 * Declares one operation that takes an EditorInfo for output attributes and returns an
 * InputConnectionHandle.
 */
package unnamed

import android.view.inputmethod.EditorInfo

interface EditorInfoProvider {
    fun createInputConnection(outAttrs: EditorInfo): InputConnectionHandle
}
