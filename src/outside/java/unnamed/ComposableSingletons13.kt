/*
 * Holds one composable lambda instance wrapping PopupLambdaBody. Because it is stored in an object
 * property, it is created once and every caller shares the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons13 {
    val popupLambda = composableLambdaInstance(834169109, false, PopupLambdaBody())
}
