/*
 * Holds process-wide Compose singletons: one composable lambda instance and five distinct marker
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeSingletons {
    const val defaultInt = 0
    /**
     * Built once from the given integer key with tracking off and SingletonContent(0) as its body.
     */
    val Lambda = composableLambdaInstance(-2011177695, false, SingletonContent(0))
    /**
     * Each marker is a fresh Any, so it equals only itself.
     */
    val FirstMarker: Any = Any()
    val SecondMarker: Any = Any()
    val ThirdMarker: Any = Any()
    val FourthMarker: Any = Any()
    val FifthMarker: Any = Any()
}
