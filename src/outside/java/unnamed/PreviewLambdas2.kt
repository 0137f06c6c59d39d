package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds two composable lambda instances, created once with fixed keys and tracking off, each
 * wrapping its content block.
 */
object PreviewLambdas2 {
    val contentLambdaOne = composableLambdaInstance(-1571120048, false, ContentLambdaOneBlock())
    val contentLambdaTwo = composableLambdaInstance(-1455401925, false, ContentLambdaTwoBlock())
}
