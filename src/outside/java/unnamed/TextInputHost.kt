/*
 * Exposes a View and a suspending text-input call whose only possible result is null.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.text.input.internal.e

interface TextInputHost {
    val view: View

    suspend fun processTextInput(request: e): Nothing?
}
