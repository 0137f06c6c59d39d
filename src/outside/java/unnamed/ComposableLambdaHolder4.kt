/*
 * Holds one shared ComposableLambdaImpl, built with a fixed key and not tracked, wrapping
 * ComposableLambdaHolderContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdaHolder {
    val composableLambda = ComposableLambdaImpl(1664004696, false, ComposableLambdaHolderContent())
}
