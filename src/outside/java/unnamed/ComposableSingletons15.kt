/*
 * Holds one composable lambda for the scaffold content. It is created once when the object is
 * initialised, with tracking turned off, and then shared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons15 {
    val scaffoldContentLambda = composableLambdaInstance(-32346608, false, ScaffoldContentComposable())
}
