@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The keys are fixed numbers that identify each lambda; changing one makes it a new lambda.
 */
object ComposableLambdaHolder {

    val contentLambda1 = ComposableLambdaImpl(-89163533, false, HistoryEmptyItem())
    val contentLambda2 = ComposableLambdaImpl(-1700457250, false, HistoryItemContent())
    val contentLambda3 = ComposableLambdaImpl(477202593, false, HistoryFooterContent())
}
