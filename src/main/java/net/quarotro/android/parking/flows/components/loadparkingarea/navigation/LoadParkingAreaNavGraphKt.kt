/*
 * Registers the ensure-parking-area-loaded destination in a nav graph, in two variants. Both read
 * parkingAreaId from the back stack entry, ask RequestParkingViewModel for the area in a one-time
 * effect and show a loading screen meanwhile. The first variant reports a loaded area through
 * onAreaLoaded and switches to a connection error screen when the area is null. The second takes
 * its callbacks from a composable getter and only forwards a loaded area. Both need navigation to
 * also be a RouteHolder, which supplies the route pattern and arguments.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel
import unnamed.ConnectionErrorContent
import unnamed.LoadingContent
import net.quarotro.android.parking.R as LoadingR
import unnamed.MediaPlayerControls
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingAreaActions
import unnamed.RouteHolder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addEnsureParkingAreaLoaded(
    navigation: MediaPlayerControls,
    onAreaLoaded: (ParkingArea) -> Unit,
    onCanceled: () -> Unit,
    onError: () -> Unit,
) {
    @StringRes val loadingPageTitle: Int = LoadingR.string.loading_page_title

    // check throws IllegalStateException when navigation is not a RouteHolder; past it, the smart
    // cast lets navigation.route be read.
    check(navigation is RouteHolder) {
        "use rememberEnsureParkingAreaLoadedNavigation to create EnsureParkingAreaLoadedNavigation"
    }

    composable(
        route = navigation.route.contentDescription,
        arguments = navigation.route.children,
    ) { backStackEntry ->
        val requestViewModel: RequestParkingViewModel = hiltViewModel()
        // remember keeps this flag across recompositions; setting it true swaps the loading screen
        // for the error screen.
        var isError: Boolean by remember { mutableStateOf(false) }

        // The constant key makes the request run once each time the destination enters
        // composition; recompositions do not repeat it.
        LaunchedEffect(null) {
            // If the argument is absent, id 0 is requested.
            val parkingArea: ParkingArea? = requestViewModel.requestParkingArea(
                parkingAreaId = backStackEntry.arguments?.getLong("parkingAreaId") ?: 0L
            )

            if (parkingArea == null) {
                isError = true
            } else {
                onAreaLoaded(parkingArea)
            }
        }

        // isError is never set back to false here, so retry depends entirely on what onError does.
        if (isError) {
            ConnectionErrorContent(
                onCancel = onCanceled,
                onReTry = onError
            )
        } else {
            LoadingContent(loadingPageTitle)
        }
    }
}

/**
 * Variant whose callbacks come from the destination's composition; a null area leaves the loading
 * screen showing with no error state.
 */
fun NavGraphBuilder.addEnsureParkingAreaLoadedWithCallbacks(
    navigation: MediaPlayerControls,
    getCallbacks: Function2<*, *, *>,
) {
    @StringRes val loadingPageTitle: Int = LoadingR.string.loading_page_title

    // Same guard as the first variant; without it, navigation.route could not be read.
    check(navigation is RouteHolder) {
        "use rememberEnsureParkingAreaLoadedNavigation to create EnsureParkingAreaLoadedNavigation"
    }

    composable(
        route = navigation.route.contentDescription,
        arguments = navigation.route.children,
    ) { backStackEntry ->
        // The getter is a composable lambda (composer, changed) that answers the step's callbacks.
        @Suppress("UNCHECKED_CAST")
        val callbacks = (getCallbacks as Function2<Composer, Int, ParkingAreaActions>).invoke(currentComposer, 0)
        val requestViewModel: RequestParkingViewModel = hiltViewModel()

        // The effect runs once, so it keeps using the callbacks from the first composition even if
        // later compositions return different ones.
        LaunchedEffect(null) {
            val parkingArea: ParkingArea? = requestViewModel.requestParkingArea(
                parkingAreaId = backStackEntry.arguments?.getLong("parkingAreaId") ?: 0L
            )

            if (parkingArea != null) {
                callbacks.onParkingAreaSelected(parkingArea)
            }
        }

        LoadingContent(loadingPageTitle)
    }
}
