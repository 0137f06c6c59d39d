@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons7 {
    /**
     * Single shared composable lambda, built once and reused instead of being allocated on each
     * composition.
     */
    val composableLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            52024335,
            false,
            ComposableSingletons7Content()
        )
}
