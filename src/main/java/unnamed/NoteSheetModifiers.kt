package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/**
 * The parking summary note sheet's modifier (written from the summary's animated content): the
 * sheet covers the summary screen.
 */
class NoteSheetModifiers private constructor() {
    fun create(): Modifier = Modifier.fillMaxSize()

    companion object {
        @JvmField
        val instance = NoteSheetModifiers()
    }
}
