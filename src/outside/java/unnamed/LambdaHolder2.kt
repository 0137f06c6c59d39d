/*
 * Holds a single shared composable lambda instance that renders CloseIconContent, created once
 * when the object is first used.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object LambdaHolder2 {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1200437567, false, CloseIconContent())
}
