/*
 * Holds one shared composable lambda instance, created once in this object, that wraps a
 * ComposeContentFunction4 with tracking turned off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons8 {
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(-1104060618, false, ComposeContentFunction4())
}
