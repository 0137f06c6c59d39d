@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds one shared composable lambda built once for the whole process.
 */
class ComposeContentHolder2 {
    companion object {
        @JvmField
        val content: ComposableLambdaImpl = ComposableLambdaImpl(615146772, false, ContentHolderBody())
    }
}
