@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The key passed to ComposableLambdaImpl is fixed and must stay unique among the app's composable
 * lambdas.
 */
val ComposableLambdas: ComposableLambdaImpl = ComposableLambdaImpl(451866832, false, ComposableContentLambda())
