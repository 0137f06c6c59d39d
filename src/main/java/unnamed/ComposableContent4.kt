/*
 * Holds one composable lambda of an internal Compose type; the file-level suppressions and opt-in
 * allow that type to be referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class ComposableContent4<P>(
  val content: ComposableLambda
)
