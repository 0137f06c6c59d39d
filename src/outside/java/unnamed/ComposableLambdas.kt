/*
 * Holds a single composable lambda instance, created once with key 125834873 and tracking off,
 * whose body is SingletonLambdaContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    @JvmField
    val lambda125834873 = composableLambdaInstance(125834873, false, SingletonLambdaContent())
}
