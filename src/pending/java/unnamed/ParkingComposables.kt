@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared singleton composable lambdas. The integer keys are fixed identifiers and must stay stable
 * and unique.
 */
object ParkingComposables {
    @JvmField
    val PrimaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(8728734, false, PrimaryContentLambda())

    @JvmField
    val SecondaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1979517200, false, SecondaryContentLambda())

    @JvmField
    val TertiaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(1259971464, false, TertiaryContentLambda())
}
