package net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * An action the scroll chooser's navigation launches in a coroutine (its close and range actions).
 */
internal interface NavActionContributor {
    suspend fun invoke(scope: CoroutineScope)
}
