/*
 * Holds five composable lambda singletons. Each is created once, when the object initializes, with
 * a fixed key and tracking turned off, so callers reuse the same instance instead of building a
 * lambda per use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ChargingComposables {
    @JvmField
    val lambda1 = composableLambdaInstance(-1979130116, false, ContentLayoutLambda())

    @JvmField
    val lambda2 = composableLambdaInstance(-1346882203, false, TariffComposableLambda())

    @JvmField
    val lambda3 = composableLambdaInstance(-293845436, false, ScreenContentLambda())

    @JvmField
    val lambda4 = composableLambdaInstance(856895678, false, AreaFooterLambda())

    @JvmField
    val lambda5 = composableLambdaInstance(-1429702431, false, AreaListLambda(0))
}
