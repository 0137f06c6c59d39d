/*
 * Uses internal Compose runtime API to create three composable lambda instances once. Each wraps
 * HistoryEmptyItem, HistoryItemContent or HistoryFooterContent under its own fixed key, with
 * tracking off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder {

    val contentLambda1 = composableLambdaInstance(-89163533, false, HistoryEmptyItem())
    val contentLambda2 = composableLambdaInstance(-1700457250, false, HistoryItemContent())
    val contentLambda3 = composableLambdaInstance(477202593, false, HistoryFooterContent())
}
