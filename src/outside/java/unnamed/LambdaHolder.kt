/*
 * Holds one composable lambda instance, built from SingletonContentLambda under a fixed key, that
 * callers share instead of creating a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object LambdaHolderKt {
    @JvmField
    internal val lambda1: ComposableLambda = composableLambdaInstance(-207735574, false, SingletonContentLambda())
}
