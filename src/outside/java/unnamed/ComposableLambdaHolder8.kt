/*
 * Holds one composable lambda singleton that wraps ExitButtonLambda; visibility checks are
 * suppressed and internal Compose API is opted into so that composableLambdaInstance can be
 * called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdaHolder8 {
    @JvmField
    val `lambda-1`: ComposableLambda = composableLambdaInstance(-1764985261, false, ExitButtonLambda())
}
