@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletons12 {
    val firstLambda: ComposableLambdaImpl
    val secondLambda: ComposableLambdaImpl
    val thirdLambda: ComposableLambdaImpl
    /**
     * Each lambda is built once with a fixed key and reused, so no new lambda is allocated on
     * recomposition.
     */
    init {
        firstLambda = ComposableLambdaImpl(-505213602, false, FirstComposableContent())
        secondLambda = ComposableLambdaImpl(1427406796, false, SecondComposableContent())
        thirdLambda = ComposableLambdaImpl(383026228, false, ThirdComposableContent())
    }
}
