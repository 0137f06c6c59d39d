/*
 * Holds one shared, untracked composable lambda, created from ComposableSingletons7Content under a
 * fixed key when the object is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons7 {
    val composableLambda: ComposableLambda =
        composableLambdaInstance(
            52024335,
            false,
            ComposableSingletons7Content()
        )
}
