/*
 * Holds one shared composable lambda instance, created on first use of the object, with a fixed
 * key and tracking turned off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder2 {

    val composableLambda: ComposableLambda = composableLambdaInstance(-310640454, false, SwitchFunction22(1))
}
