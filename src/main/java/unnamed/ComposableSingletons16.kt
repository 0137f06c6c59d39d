@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Composable lambdas kept as single instances so they never count as changed between compositions.
 */
object ComposableSingletons16 {
    const val STABLE = 0

    @JvmField
    val lambda1 = ComposableLambdaImpl(-2004988131, PrimaryLambdaContent(), false)

    @JvmField
    val lambda2 = ComposableLambdaImpl(1503981275, SecondaryLambdaContent(), false)

    @JvmField
    val lambda3 = ComposableLambdaImpl(732463542, SwitchedLambdaContent(0), false)

    @JvmField
    val lambda4 = ComposableLambdaImpl(339464597, SharedLambdaContent(), false)

    @JvmStatic
    fun checkState(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) {
            throw IllegalStateException(String.format(format, *args))
        }
    }
}
