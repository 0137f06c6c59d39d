/*
 * Holds one shared composable lambda built from ComposedLambdaContent with a fixed key and
 * tracking off.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposedLambdaHolder {
    val lambda = composableLambdaInstance(1508057991, false, ComposedLambdaContent())
}
