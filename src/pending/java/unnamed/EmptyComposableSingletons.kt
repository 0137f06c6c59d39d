@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds four shared composable lambdas, each of which emits nothing.
 */
object EmptyComposableSingletons {
    @JvmField
    val lambdaB = ComposableLambdaImpl(-39202156, false, LambdaB)

    @JvmField
    val lambdaC = ComposableLambdaImpl(1582488484, false, LambdaC)

    @JvmField
    val lambdaD = ComposableLambdaImpl(414328099, false, LambdaD)

    @JvmField
    val lambdaA = ComposableLambdaImpl(-1514016380, false, LambdaA)
}
