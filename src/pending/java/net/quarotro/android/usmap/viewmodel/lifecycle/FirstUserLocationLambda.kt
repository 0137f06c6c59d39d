package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.firstOrNull

internal class FirstUserLocationLambda(
    private val viewModel: MoveCameraState,
) {

    /**
     * The isAppInForeground argument is unused; firstOrNull suspends until a matching location
     * arrives, then stops collecting.
     */
    suspend operator fun invoke(isAppInForeground: Boolean) =
        UserLocationFilter(
            viewModel.foregroundState.stateFlow(),
            viewModel
        )
            .firstOrNull()
}
