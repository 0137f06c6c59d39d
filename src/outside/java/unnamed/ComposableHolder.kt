/*
 * Exposes one shared composable lambda that wraps HolderContent with a fixed key and tracking
 * disabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1144553656, false, HolderContent())
}
