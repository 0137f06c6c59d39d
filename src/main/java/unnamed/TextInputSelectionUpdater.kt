/*
 * Forwards text selection and composition ranges for one view to the system input method manager.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.LazyThreadSafetyMode

/**
 * Helper class that can notify the system of the current text input selection.
 */
class TextInputSelectionUpdater(val view: View) {
    /**
     * Initialization is unsynchronized in NONE mode, so the first access should come from one
     * thread; concurrent first access could run the lookup twice.
     */
    val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    ) {
        // Start and end offsets are passed through unchanged, paired with the same view each time.
        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }
}
