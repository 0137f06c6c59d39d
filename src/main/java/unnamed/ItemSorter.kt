@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.flow.StateFlow

interface ItemSorter {
    val items: StateFlow<List<Item>>

    /**
     * content is the compiled composable lambda of the item, while key is plain text.
     */
    interface Item {
        val key: String
        val content: ComposableLambda
    }
}
