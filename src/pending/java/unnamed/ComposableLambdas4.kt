@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdas4 {
   /**
    * Keys must stay unique and stable per lambda so composition can match them across
    * recompositions.
    */
   val firstLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1791885735, false, FirstComposableLambda());
   const val firstStability: Int = 0;
   val secondLambda: ComposableLambdaImpl = ComposableLambdaImpl(12194083, false, SecondComposableLambda());
   const val secondStability: Int = 0;
}
