/*
 * Holds three singleton composable lambdas, each wrapping a content object under a fixed key with
 * tracking off, so callers reuse one instance.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas3 {
    val primaryLambda: ComposableLambda =
        composableLambdaInstance(-1244941093, false, PrimaryContent())

    val secondaryLambda: ComposableLambda =
        composableLambdaInstance(-799262873, false, SecondaryContent())

    val tertiaryLambda: ComposableLambda =
        composableLambdaInstance(-688415805, false, TertiaryContent())
}
