/*
 * Holds two shared composable lambda instances, content and icon, each created once at object
 * initialisation with a fixed integer key and tracking turned off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ScreenLambdas {
    @JvmField
    val contentLambda = composableLambdaInstance(2058262281, false, ContentComposable())

    @JvmField
    val iconLambda = composableLambdaInstance(667920342, false, AvatarLambda())
}
