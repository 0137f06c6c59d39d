@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.flow.StateFlow

interface ItemSorter {
    val items: StateFlow<List<Item>>

    /**
     * content is a ComposableLambdaImpl, while key is plain text.
     */
    interface Item {
        val key: String
        val content: ComposableLambdaImpl
    }
}
