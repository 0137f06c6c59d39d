package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import androidx.annotation.StringRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel
import unnamed.ConnectionErrorContent
import unnamed.LoadingContent
import unnamed.LoadingR
import unnamed.MediaPlayerControls
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingArea
import unnamed.RouteHolder
import androidx.navigation.compose.composable

/**
 * Shows a loading screen, then either reports the loaded area id or switches to a connection-error
 * screen with cancel and retry.
 */
fun NavGraphBuilder.addEnsureParkingAreaLoaded(
    navigation: MediaPlayerControls,
    onAreaLoaded: (Long) -> Unit,
    onCanceled: () -> Unit,
    onError: () -> Unit,
) {
    @StringRes val loadingPageTitle: Int = LoadingR.string.loading_page_title

    // Fails at graph build time unless the navigation object also exposes a route.
    check(navigation is RouteHolder) {
        "use rememberEnsureParkingAreaLoadedNavigation to create EnsureParkingAreaLoadedNavigation"
    }

    composable(
        route = navigation.route
    ) { backStackEntry ->
        val requestViewModel: RequestParkingViewModel = viewModel()
        // Remembered per destination so the error screen survives recomposition.
        var isError: Boolean by remember { mutableStateOf(false) }

        // Keyed on a constant, so the request runs once while this destination stays composed.
        LaunchedEffect(null) {
            // A missing argument falls back to 0, which is passed on as an ordinary id.
            val parkingArea: ParkingArea? = requestViewModel.requestParkingArea(
                parkingAreaId = backStackEntry.arguments?.getLong("parkingAreaId") ?: 0L
            )

            if (parkingArea == null) {
                isError = true
            } else {
                onAreaLoaded(parkingArea.id)
            }
        }

        if (isError) {
            ConnectionErrorContent(
                onCancel = onCanceled,
                onReTry = onError
            )
        } else {
            // Loading is shown until an error is flagged; success leaves via onAreaLoaded.
            LoadingContent(loadingPageTitle)
        }
    }
}

/**
 * Variant that hands callbacks to the caller instead of taking them; a null area leaves the
 * loading screen showing with no error state.
 */
fun NavGraphBuilder.addEnsureParkingAreaLoadedWithCallbacks(
    navigation: MediaPlayerControls,
    getCallbacks: (onAreaLoaded: ((Long) -> Unit) -> Unit, onBack: () -> Unit) -> Unit
) {
    @StringRes val loadingPageTitle: Int = LoadingR.string.loading_page_title

    check(navigation is RouteHolder) {
        "use rememberEnsureParkingAreaLoadedNavigation to create EnsureParkingAreaLoadedNavigation"
    }

    composable(
        route = navigation.route
    ) { backStackEntry ->
        val requestViewModel: RequestParkingViewModel = viewModel()

        LaunchedEffect(null) {
            val parkingArea: ParkingArea? = requestViewModel.requestParkingArea(
                parkingAreaId = backStackEntry.arguments?.getLong("parkingAreaId") ?: 0L
            )

            if (parkingArea != null) {
                // The first callback receives a continuation and feeds it the loaded id; the back
                // callback does nothing.
                getCallbacks(
                    { continuation ->
                        continuation(parkingArea.id)
                    },
                    {

                    }
                )
            }
        }

        LoadingContent(loadingPageTitle)
    }
}
