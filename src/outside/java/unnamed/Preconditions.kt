/*
 * Argument and null checks that throw IllegalArgumentException or NullPointerException with a
 * message, plus one shared composable lambda made through internal Compose API, which the
 * file-level suppression and opt-in allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object Preconditions {
    const val DEFAULT_INDEX = 0
    const val DEFAULT_OFFSET = 0

    @JvmField
    val composableLambda: ComposableLambda =
        composableLambdaInstance(-1623200826, false, ComposableContentLambda())

    @JvmStatic
    fun checkArgument(errorMessage: String, b: Boolean) {
        if (!b) throw IllegalArgumentException(errorMessage)
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        checkNotNullWithMessage(value, "Argument must not be null")
    }

    @JvmStatic
    fun checkNotNullWithMessage(expression: Any?, errorMessage: String) {
        if (expression == null) {
            throw NullPointerException(errorMessage)
        }
    }
}
