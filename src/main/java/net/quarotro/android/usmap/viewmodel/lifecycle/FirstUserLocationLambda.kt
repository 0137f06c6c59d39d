/*
 * Waits for the first user location that passes UserLocationFilter and returns it; the source
 * StateFlow never completes, so this suspends until one arrives.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import unnamed.UserLocationDependencies
import kotlinx.coroutines.flow.firstOrNull

internal class FirstUserLocationLambda(
    private val viewModel: UserLocationDependencies,
) {

    suspend operator fun invoke(isAppInForeground: Boolean) =
        UserLocationFilter(
            viewModel.userLocation.locations,
            viewModel
        )
            .firstOrNull()
}
