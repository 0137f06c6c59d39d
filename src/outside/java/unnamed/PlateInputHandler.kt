/*
 * Handles plate text edits by keeping at most six characters, moving the cursor to the end,
 * storing the result and reporting it.
 */
package unnamed

import kotlin.text.take
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.MutableState

class PlateInputHandler(
    val onPlateEntered: (String, Boolean) -> Unit,
    val stateHolder: MutableState<PlateInputState>,
) : Function1<PlateInputState, Unit> {
    override fun invoke(it: PlateInputState) {
        val truncatedText = it.plateNumber.text.take(6)
        val length = truncatedText.length
        stateHolder.value = it.copy(
            text = truncatedText,
            selection = TextRange(start = length, end = length),
        )
        // The flag is true only at exactly six characters; for example, "AB12CD9" is cut to
        // "AB12CD" and reports true.
        onPlateEntered(truncatedText, truncatedText.length == 6)
    }
}
