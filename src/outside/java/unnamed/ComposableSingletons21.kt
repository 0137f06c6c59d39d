/*
 * Keeps one composable lambda instance wrapping ComposableSingletonContent21, so every composition
 * shares it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons21 {

    /**
     * The integer is the lambda's fixed key, and false marks it as untracked.
     */
    val content = composableLambdaInstance(
        1176928974, false, ComposableSingletonContent21()
    )
}
