package com.mitavik.android.client.fragment

import io.mitavik.availability.AvailabilityViewEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Collects effects emitted to AvailabilityViewModel view effect stream and draws them while the fragment is added.
 */
private suspend fun ParkFragment.collectViewEffects() {
    // Collection suspends until the stream completes or the calling coroutine is cancelled.
    availabilityViewModel
        .viewEffectStream
        .flowOn(Dispatchers.Main)
        .collect { value: AvailabilityViewEffect ->
            if (isAdded) {
                // Effects that arrive while the fragment is detached are dropped, not queued.
                drawAvailabilityViewEffect(value)
            }
        }
}
