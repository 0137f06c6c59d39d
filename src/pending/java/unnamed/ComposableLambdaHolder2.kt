@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdaHolder2 {

    /**
     * Single shared instance; the fixed key identifies this lambda's group across recompositions.
     */
    val composableLambda: ComposableLambdaImpl = ComposableLambdaImpl(-310640454, false, SwitchFunction22(1))
}
