/*
 * Holds one composable-lambda instance built once around CloseIconContentLambda. It opts into
 * internal Compose API so it can call composableLambdaInstance directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdas {
    /**
     * The integer is the lambda's key, and false marks it as untracked.
     */
    val FIRST_LAMBDA = composableLambdaInstance(
        -1942504243,
        false,
        CloseIconContentLambda()
    )

    init {
        // Created but never stored
        composableLambdaInstance(
            1176594216,
            false,
            SecondaryContentLambda()
        )
    }
}
