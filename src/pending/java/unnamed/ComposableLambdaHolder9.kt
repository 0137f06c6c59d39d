@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Composable lambda with a fixed key; the false flag disables change tracking.
 */
@JvmField
val lambda: ComposableLambdaImpl = ComposableLambdaImpl(
    82586134, false, AnimatedVisibilityContent10()
)
