@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ChargingComposables {
    /**
     * Each entry is a single shared composable lambda; the number is its fixed key and must stay
     * unique.
     */
    @JvmField
    val lambda1 = ComposableLambdaImpl(-1979130116, false, ContentLayoutLambda())

    @JvmField
    val lambda2 = ComposableLambdaImpl(-1346882203, false, TariffComposableLambda())

    @JvmField
    val lambda3 = ComposableLambdaImpl(-293845436, false, ScreenContentLambda())

    @JvmField
    val lambda4 = ComposableLambdaImpl(856895678, false, AreaFooterLambda())

    @JvmField
    val lambda5 = ComposableLambdaImpl(-1429702431, false, AreaListLambda(0))
}
