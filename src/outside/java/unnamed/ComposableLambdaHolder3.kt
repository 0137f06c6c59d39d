/*
 * Holds one shared ComposableLambdaImpl wrapping ComposableContent, created once when the object
 * is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdaHolder {
    @JvmField
    val content: ComposableLambdaImpl = ComposableLambdaImpl(-1392001506, false, ComposableContent())
}
