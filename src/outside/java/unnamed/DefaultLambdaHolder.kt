/*
 * Holds one composable lambda wrapping AnimatedVisibilityBody, created once under a fixed key with
 * tracking off, so every caller shares the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object DefaultLambdaHolder {

    val lambda = composableLambdaInstance(
        -445257857,
        false,
        AnimatedVisibilityBody()
    )
}
