/*
 * Exposes one shared ComposableLambda wrapping ComposableContent. It is built with the Compose
 * runtime's internal composableLambdaInstance under a fixed key, which is why the file suppresses
 * visibility checks and opts in to internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ConfirmationBannerLambdas {
  @JvmField
  public val `content`: ComposableLambda = composableLambdaInstance(-821210411, false,
      ComposableContent())
}
