@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.flow.StateFlow

interface ItemSorter {
    /**
     * body returns a ComposableLambdaImpl, while title returns plain text.
     */
    fun content(): StateFlow
    interface cursorOffset {
        fun title(): String
        fun body(): ComposableLambdaImpl
    }
}
