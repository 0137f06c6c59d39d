@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds composable lambdas built once so every composition reuses the same instance.
 */
object ComposeLambdas {
    val FIRST_LAMBDA = ComposableLambdaImpl(
        -1942504243,
        false,
        CloseIconContentLambda()
    )

    init {
        // Created but never stored
        ComposableLambdaImpl(
            1176594216,
            false,
            SecondaryContentLambda()
        )
    }
}
