@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposeContentHolder {

    /**
     * Shared composable content created once for the process.
     */
    @JvmField
    val content: ComposableLambdaImpl = ComposableLambdaImpl(204345342, false, ContentHolderBody())

    init {
        // Created for its side effects only; the instance is not kept.
        ComposableLambdaImpl(1751263223, false, ContentHolderExtraBody(0))
    }
}
