/*
 * Holds one composable lambda instance, created once with a fixed key, tracking off and a
 * ComposableBody.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder14 {
    @JvmField
    val composable = composableLambdaInstance(2144990074, false, ComposableBody())
}
