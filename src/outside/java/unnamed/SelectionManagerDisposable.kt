/*
 * Disposable effect result that calls r() on a text field selection manager when the effect is
 * disposed.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectResult

class SelectionManagerDisposable(val selectionManager: TextFieldSelectionManager) : DisposableEffectResult {
    override fun dispose() {
        selectionManager.r()
    }

}
