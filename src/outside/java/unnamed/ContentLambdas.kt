/*
 * Holds two composable lambdas that are created once and shared. Each wraps a preview content
 * class under its own fixed key, with tracking off.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ContentLambdas {
    val previewContentLambda: ComposableLambda =
        composableLambdaInstance(1593612078, false, PreviewLambdaContent())

    val secondaryPreviewContentLambda: ComposableLambda =
        composableLambdaInstance(1819927314, false, SecondaryPreviewLambdaContent())
}
