/*
 * Wraps a suspending block and runs it when invoked with a CoroutineScope argument.
 */
package net.quarotro.android.homemap.ui.homescreen

import kotlinx.coroutines.CoroutineScope

internal class UncertainGpsInformationConnectorBlock(
    val block: suspend () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
