/*
 * Holds one shared composable lambda instance that wraps ProgressIndicatorContent2, created when
 * the object is first accessed.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder11 {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(1588666701, false, ProgressIndicatorContent2())
}
