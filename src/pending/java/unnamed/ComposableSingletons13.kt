@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletons13 {
    /**
     * Created once and reused, so recomposition keeps the same lambda instance.
     */
    val popupLambda = ComposableLambdaImpl(834169109, false, PopupLambdaBody())
}
