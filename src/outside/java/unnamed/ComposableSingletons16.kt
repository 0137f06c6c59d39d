/*
 * Holds four composable lambdas, built once when the object loads, each wrapping a content object
 * under its own fixed key. It also provides checkState, which throws an IllegalStateException with
 * a String.format message whenever the condition is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons16 {
    const val STABLE = 0

    @JvmField
    val lambda1 = composableLambdaInstance(-2004988131, false, PrimaryLambdaContent())

    @JvmField
    val lambda2 = composableLambdaInstance(1503981275, false, SecondaryLambdaContent())

    @JvmField
    val lambda3 = composableLambdaInstance(732463542, false, SwitchedLambdaContent(0))

    @JvmField
    val lambda4 = composableLambdaInstance(339464597, false, SharedLambdaContent())

    @JvmStatic
    fun checkState(condition: Boolean, format: String, vararg args: Any?) {
        // The format and its arguments are only formatted when the check fails.
        if (!condition) {
            throw IllegalStateException(String.format(format, *args))
        }
    }
}
