/*
 * Holds one shared composable lambda, created once in the companion, that wraps ContentHolderBody
 * under a fixed key and is not tracked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposeContentHolder2 {
    companion object {
        @JvmField
        val content: ComposableLambda = composableLambdaInstance(615146772, false, ContentHolderBody())
    }
}
