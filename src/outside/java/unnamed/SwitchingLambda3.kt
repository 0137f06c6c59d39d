/*
 * The invoke argument is never read; the result depends only on the source and kind fixed at
 * construction.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Creates the dispose result selected by [kind] for the captured [source].
 */
class SwitchingLambda3(
    val source: Any,
    val kind: Int
) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any {
        // Kind 0 expects a TextFieldSelectionManager source; every other kind expects a () ->
        // Unit.
        return when (kind) {
            0 -> (source as TextFieldSelectionManager).let { selectionManager ->
                SelectionManagerDisposable(selectionManager)
            }

            else -> (source as () -> Unit).let { onAction ->
                ActionDisposable(onAction)
            }
        }
    }
}
