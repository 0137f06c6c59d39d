/*
 * Keeps one shared composable lambda around TextStyleComposable, created once with a fixed key and
 * tracking off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdaHolder16 {
    val lambda = composableLambdaInstance(-446143119, false, TextStyleComposable())
}
