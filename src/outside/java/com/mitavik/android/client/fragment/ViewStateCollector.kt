package com.mitavik.android.client.fragment

import io.mitavik.availability.AvailabilityViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Collects states emitted to AvailabilityViewModel view state stream and draws them while the fragment is added.
 */
private suspend fun ParkFragment.collectViewStates() {
    // Collection suspends until the stream completes or the calling coroutine is cancelled.
    availabilityViewModel
        .viewStateStream
        .flowOn(Dispatchers.Main)
        .collect { value: AvailabilityViewState ->
            if (isAdded) {
                // States that arrive while the fragment is detached are skipped, so a state is
                // only drawn when the fragment is added.
                drawAvailabilityViewState(value)
            }
        }
}
