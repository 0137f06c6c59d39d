/*
 * Keeps three composable lambda instances as shared singletons. Each is created once with its own
 * fixed key and with tracking off, so every caller reuses the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons17 {

    @JvmField
    val firstContent = composableLambdaInstance(-610083858, false, FirstComposableContent())

    @JvmField
    val secondContent = composableLambdaInstance(-1402943943, false, SecondComposableContent())

    @JvmField
    val thirdContent = composableLambdaInstance(1236129345, false, ThirdComposableContent())
}
