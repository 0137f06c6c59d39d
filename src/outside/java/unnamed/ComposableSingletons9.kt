/*
 * Holds a shared composable lambda that is built from SelectorLambda(1) under a fixed key and
 * created once, when the object is first initialised. The init block also builds an instance from
 * SingletonContentLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons9 {
    /**
     * The integer is the lambda's composition key, and false marks it as untracked.
     */
    @JvmField
    val contentLambda: ComposableLambda = composableLambdaInstance(-1757396112, false, SelectorLambda(1))

    init {
        // This second lambda instance is created but never stored.
        composableLambdaInstance(-867286407, false, SingletonContentLambda())
    }
}
