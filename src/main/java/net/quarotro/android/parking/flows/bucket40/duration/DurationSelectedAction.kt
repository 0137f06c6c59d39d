/*
 * Forwards a coroutine-scoped invocation to the view model's duration-selected tracking call and
 * does nothing else.
 */
package net.quarotro.android.parking.flows.bucket40.duration

import kotlinx.coroutines.CoroutineScope
import unnamed.DurationViewModelContract

internal class DurationSelectedAction(
    private val viewModel: DurationViewModelContract,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.trackDurationSelected()
    }
}
