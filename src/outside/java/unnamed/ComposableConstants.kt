/*
 * The file-level suppression and opt-in give access to Compose's internal
 * composableLambdaInstance. With these, the object keeps a single og6(1f, 1f) value and a single
 * composable lambda wrapping DefaultContentLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableConstants {

  internal val defaultSize = og6(1f, 1f)

  internal val contentLambda = composableLambdaInstance(2035170968, false, DefaultContentLambda())
}
