@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ScreenLambdas {
    /**
     * The numeric keys must stay stable to keep lambda identity.
     */
    @JvmField
    val contentLambda = ComposableLambdaImpl(2058262281, false, ContentComposable())

    @JvmField
    val iconLambda = ComposableLambdaImpl(667920342, false, AvatarLambda())
}
