/*
 * Keeps one composable lambda, created under a fixed key around ContentHolderBody when the object
 * first loads, for callers to share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeContentHolder {

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(204345342, false, ContentHolderBody())

    init {
        composableLambdaInstance(1751263223, false, ContentHolderExtraBody(0))
    }
}
