/*
 * Holds one shared composable lambda, created once with a fixed key and untracked, that wraps
 * AnimatedVisibilityContent11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SingletonLambdas {
    val lambda = composableLambdaInstance(-1286549642, false, AnimatedVisibilityContent11())
}
