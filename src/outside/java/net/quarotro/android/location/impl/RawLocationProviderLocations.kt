/*
 * Merges a one-shot last-known location with live locations in one flow. The first live location
 * cancels the last-known lookup and stops tracking on the stored event. Errors in the live stream
 * or the whole flow are recorded and not rethrown, so the flow then completes.
 */
package net.quarotro.android.location.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.DimensionProvider

internal val RawLocationProvider.locations: Flow<DimensionProvider>
    get() {
        return channelFlow<DimensionProvider> {
            // The last-known job and the live handler share this event; the first live location
            // clears it, so later ones skip the stop calls.
            tracker.latestEvent = tracker.events.get()

            val lastKnownLocationJob = launch {
                val lastKnownLocation = lastKnownLocationProvider.invoke()
                if (lastKnownLocation != null) {
                    tracker.latestEvent?.onLastKnown()
                    send(lastKnownLocation)
                }
            }

            liveLocationsProvider.locations
                .onEach {
                    tracker.latestEvent?.let { event ->
                        event.stopLiveTracking()
                        event.stopLastKnownTracking()
                    }
                    tracker.latestEvent = null

                    // A live location supersedes the pending last known one.
                    lastKnownLocationJob.cancel()

                    // trySend drops the location, without suspending, if the channel buffer is
                    // full.
                    trySend(it)
                }
                .catch { throwable ->
                    errorRecorder.record("RawLocationProvider.liveLocations failed", throwable)
                }
                .launchIn(this)
        }.catch { throwable ->
            errorRecorder.record("RawLocationProvider failed", throwable)
        }
    }
