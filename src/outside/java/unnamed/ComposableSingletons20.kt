/*
 * Holds one shared composable lambda wrapping SingletonContentLambda, created once with a fixed
 * key and tracking turned off.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val contentLambda: ComposableLambda = composableLambdaInstance(-890305707, false, SingletonContentLambda())
