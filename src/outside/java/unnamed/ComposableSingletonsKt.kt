/*
 * Holds one shared composable lambda that wraps WithdrawalTitleContent under a fixed key. It is
 * created once, when the file loads, and reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val withdrawalTitleLambda: ComposableLambda = composableLambdaInstance(973266457, false, WithdrawalTitleContent())
