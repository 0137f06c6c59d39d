/*
 * Holds one composable lambda, built on first access of the object, wrapping
 * ComposableLambdaTwoContent under a fixed key with tracking off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolderTwo {
    val lambda: ComposableLambda = composableLambdaInstance(
        key = 1166134060,
        tracked = false,
        block = ComposableLambdaTwoContent()
    )
}
