@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each lambda is created once with a fixed key and reused across recompositions.
 */
object ComposableSingletons {
    val lambda1 = ComposableLambdaImpl(1990959576, false, Lambda1Content())
    val lambda2 = ComposableLambdaImpl(642826006, false, Lambda2Content())
    val lambda3 = ComposableLambdaImpl(99150769, false, Lambda3Content())
    val lambda4 = ComposableLambdaImpl(-574916016, false, Lambda4Content())
}
