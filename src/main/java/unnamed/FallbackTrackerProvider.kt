/*
 * Returns the wrapped provider's promo; when that is null, it returns the injected DefaultTracker
 * cast to ParkingTimerListener.
 */
package unnamed

import javax.inject.Provider

class FallbackTrackerProvider(
    private val trackerProvider: PromoProvider,
    private val defaultTrackerProvider: Provider<DefaultTracker>,
) : PromoProvider {

    override val promo: ParkingTimerListener get() {
        return trackerProvider.promo ?: defaultTrackerProvider.get() as ParkingTimerListener
    }
}
