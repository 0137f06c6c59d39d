/*
 * Creates two composable lambda instances once, exposed as static fields, wrapping
 * CheckParkingAreaItem and LazyItemContent6, each under its own integer key and with tracking off.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas6 {
    @JvmField
    val headerLambda: ComposableLambda = composableLambdaInstance(
        760951583,
        false,
        CheckParkingAreaItem(),
    )

    @JvmField
    val contentLambda: ComposableLambda = composableLambdaInstance(
        -217416636,
        false,
        LazyItemContent6(),
    )
}
