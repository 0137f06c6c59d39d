/*
 * Exposes the service locator and the default tracker provider, the provider typed only as a
 * PriceTracker Provider.
 */
package unnamed

import javax.inject.Provider

class PriceTrackerDependencies(
    trackerServiceLocator: DokViewModel,
    defaultPriceTrackerProvider: PriceTrackerModule.DefaultProvider,
) {

    val trackerServiceLocator: DokViewModel = trackerServiceLocator

    val defaultPriceTrackerProvider: Provider<PriceTracker> = defaultPriceTrackerProvider
}
