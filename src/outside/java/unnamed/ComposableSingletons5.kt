/*
 * Holds one shared composable lambda and two static helpers. One throws a NullPointerException
 * when a provided value is null, and the other compares two values while tolerating null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons5 {
    const val singletonsStable = 0
    const val providerStable = 0
    const val equalityStable = 0

    @JvmField
    val lambda = composableLambdaInstance(1512263720, false, SingletonLambdaContent(0))

    @JvmStatic
    fun requireProvidedNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    // Equal when both are the same reference (including both null) or equals() says so.
    @JvmStatic
    fun equalOrBothNull(first: Any?, second: Any?): Boolean {
        // With both values null, === gives true; with the first null and the second not, the
        // result is false; otherwise first.equals(second) decides.
        return first === second || first != null && first.equals(second)
    }
}
