/*
 * Holds two shared composable lambda instances, a header and a body, each created once at object
 * initialisation with a fixed integer key and tracking turned off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons18 {
    @JvmField
    val headerLambda = composableLambdaInstance(245253443, false, HeaderComposable())

    @JvmField
    val bodyLambda = composableLambdaInstance(1498316557, false, BodyComposable())
}
