@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The key passed to ComposableLambda is fixed and must stay unique among the app's composable
 * lambdas.
 */
val ComposableLambdas: ComposableLambda = composableLambdaInstance(451866832, false, ComposableContentLambda())
