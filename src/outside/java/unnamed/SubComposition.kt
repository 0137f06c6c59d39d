/*
 * Composition handle that can receive composable content and be deactivated.
 */
package unnamed

import androidx.compose.runtime.Composer

interface SubComposition : CompositionHandle {
    fun setContent(content: (Composer, Int) -> Unit)

    fun deactivate()
}
