@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

interface ItemSorter {
    /**
     * body returns a ComposableLambdaImpl, while title returns plain text.
     */
    fun content(): StateFlowWrapper
    interface cursorOffset {
        fun title(): String
        fun body(): ComposableLambdaImpl
    }
}
