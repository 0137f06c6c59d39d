/*
 * Builds four composable lambda singletons, each wrapping one of LambdaA to LambdaD with its own
 * fixed key and a false flag; @JvmField exposes each one as a plain static field that callers
 * reuse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object EmptyComposableSingletons {
    @JvmField
    val lambdaB = composableLambdaInstance(-39202156, false, LambdaB)

    @JvmField
    val lambdaC = composableLambdaInstance(1582488484, false, LambdaC)

    @JvmField
    val lambdaD = composableLambdaInstance(414328099, false, LambdaD)

    @JvmField
    val lambdaA = composableLambdaInstance(-1514016380, false, LambdaA)
}
