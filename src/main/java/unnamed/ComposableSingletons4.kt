/*
 * Holds one shared, untracked composable lambda built from ComposableCloseButtonLambda under a
 * fixed key, so every caller reuses the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons4 {

    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(346831084, false, ComposableCloseButtonLambda())
}
