@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object SingletonLambdas {
    /**
     * A single shared composable lambda instance, created once and reused rather than per
     * composition.
     */
    val lambda = ComposableLambdaImpl(-1286549642, false, AnimatedVisibilityContent11())
}
