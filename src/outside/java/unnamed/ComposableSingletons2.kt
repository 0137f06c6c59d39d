/*
 * Creates two composable lambdas once, when the object loads. Each wraps its content under a fixed
 * group key with tracking off, so every call site shares these instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons2 {
    val firstLambda: ComposableLambda = composableLambdaInstance(-1902596159, false, ComposeOrDelegateLambda(0))
    val secondLambda: ComposableLambda = composableLambdaInstance(-662000757, false, ComposableContentTwo())
}
