/*
 * Holds four composable lambda instances. Each is created once, with a fixed integer key and
 * tracking turned off, so every caller shares the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val lambda1 = composableLambdaInstance(1990959576, false, Lambda1Content())
    val lambda2 = composableLambdaInstance(642826006, false, Lambda2Content())
    val lambda3 = composableLambdaInstance(99150769, false, Lambda3Content())
    val lambda4 = composableLambdaInstance(-574916016, false, Lambda4Content())
}
