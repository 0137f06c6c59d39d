@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

object ConfirmationBannerLambdas {
  @JvmField
  public val `content`: ComposableLambdaImpl = composableLambdaInstance(-821210411, false,
      ComposableContent())
}
