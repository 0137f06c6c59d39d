/*
 * Holds one composable lambda instance, created once and shared by all users, whose body renders
 * PrivatePaymentMethodTitle with the supplied composer and ignores the int argument. The file
 * suppresses visibility checks so it can reach the Compose runtime API for composable lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder15 {
    @JvmField
    val composableLambda: ComposableLambda = composableLambdaInstance(
        -996761637,
        false,
        { composer: Composer, _: Int -> PrivatePaymentMethodTitle(composer) }
    )
}
