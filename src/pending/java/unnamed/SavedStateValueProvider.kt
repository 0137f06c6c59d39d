package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Text provider backed by a [SavedStateHandle].
 *
 * Reads the optional expense note text stored in the handle.
 */
internal class SavedStateValueProvider(private val savedStateHandle: SavedStateHandle) : TextProvider {
    /**
     * Read on each access, so it reflects the handle's current value and may be null.
     */
    override fun getText(): String? = ExpenseNoteKeys.expenseNoteKey.getOptionalStringFromHandle(savedStateHandle)
}
