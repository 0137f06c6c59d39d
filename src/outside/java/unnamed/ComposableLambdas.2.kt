/*
 * Creates two composable lambdas once, at object initialization, each wrapping a content function
 * under a fixed key with tracking off, so callers share these instances instead of allocating new
 * ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdas {
    @JvmField
    val firstLambda: ComposableLambdaImpl = ComposableLambdaImpl(
        -1233892129,
        false,
        FirstLambdaContent()
    )

    @JvmField
    val secondLambda: ComposableLambdaImpl = ComposableLambdaImpl(
        -1695496920,
        false,
        SecondLambdaContent()
    )

    init {
        ComposableLambdaImpl(-566696673, false, DispatchingFunction23(0, 0.toByte()))
    }
}
