/*
 * Holds three shared composable lambdas, built once when the object is first used. Each wraps its
 * content lambda under a fixed numeric key, with tracking off. The file-level opt-in allows use of
 * internal Compose API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ParkingComposables {
    @JvmField
    val PrimaryLambda: ComposableLambda = composableLambdaInstance(8728734, false, PrimaryContentLambda())

    @JvmField
    val SecondaryLambda: ComposableLambda = composableLambdaInstance(-1979517200, false, SecondaryContentLambda())

    @JvmField
    val TertiaryLambda: ComposableLambda = composableLambdaInstance(1259971464, false, TertiaryContentLambda())
}
