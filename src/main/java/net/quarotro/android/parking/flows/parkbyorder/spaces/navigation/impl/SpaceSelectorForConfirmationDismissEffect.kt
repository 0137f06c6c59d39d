/*
 * Running this effect in a coroutine scope hands off to the aggregated confirmation callbacks to
 * dismiss the flow for missing data.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl

import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks

internal class SpaceSelectorForConfirmationDismissEffect(private val callbacks: AggregatedConfirmationCallbacks) {

    suspend operator fun CoroutineScope.invoke() = callbacks.onNoDataDismissFlow()
}
