/*
 * Holds one top-level, untracked composable lambda instance under a fixed key, wrapping
 * AnimatedVisibilityContent10.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val lambda: ComposableLambda = composableLambdaInstance(
    82586134, false, AnimatedVisibilityContent10()
)
