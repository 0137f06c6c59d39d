/*
 * Holds two composable lambda instances. Each is created once, with a fixed integer key and
 * tracking disabled, and wraps FirstComposableLambda or SecondComposableLambda. Both stability
 * constants are zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas4 {
   val firstLambda: ComposableLambda = composableLambdaInstance(-1791885735, false, FirstComposableLambda());
   const val firstStability: Int = 0;
   val secondLambda: ComposableLambda = composableLambdaInstance(12194083, false, SecondComposableLambda());
   const val secondStability: Int = 0;
}
