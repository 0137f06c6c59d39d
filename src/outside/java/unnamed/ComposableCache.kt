/*
 * Keeps one composable lambda wrapping GenericErrorContent, created once with a fixed key and
 * tracking off, through Compose runtime internals that the file-level suppressions open up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds a shared composable lambda instance. */
object ComposableCache {
  @JvmField
  val cachedLambda: ComposableLambda =
    composableLambdaInstance(-340490345, false, GenericErrorContent())
}
