/*
 * Holds a single shared composable lambda, created once with a fixed key and reused wherever it is
 * referenced.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons11 {
  public val lambda1: ComposableLambda =
      composableLambdaInstance(-1336855481, false, ComposableSingletonContent())
}
