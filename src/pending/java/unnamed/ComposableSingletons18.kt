@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons18 {
    /**
     * The numeric keys identify each lambda and must stay stable across recompositions.
     */
    @JvmField
    val headerLambda = ComposableLambdaImpl(245253443, false, HeaderComposable())

    @JvmField
    val bodyLambda = ComposableLambdaImpl(1498316557, false, BodyComposable())
}
