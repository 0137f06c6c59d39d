/*
 * Pairs a text and a selection range with a platform TextClassification.
 */
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

internal data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
