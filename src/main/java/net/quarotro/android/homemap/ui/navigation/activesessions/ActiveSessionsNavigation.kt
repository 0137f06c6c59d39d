package net.quarotro.android.homemap.ui.navigation.activesessions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.rememberActiveSessionsNavigationImpl

import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.anpr.cards.AnprSessionsViewModel
import net.quarotro.android.parking.flows.bucket.cards.SetSessionsViewModel as BucketSetSessionsViewModel
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverActiveSessionsProvider
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSessionsViewModel
import unnamed.ForwardingTickListener
import unnamed.TimeChangeListener
import unnamed.LongListenerAdapter
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsViewModel
import unnamed.StartStopCallbacks

/**
 * Builds the active sessions navigation from the session card providers of every parking flow.
 */
@Composable
fun rememberActiveSessionsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
    parkingNavigation: ParkingNavigation,
): ActiveSessionsNavImpl {
    // The session card providers of the other parking flows wait: see ActiveSessionsNavigation.2.kt.
    val anprSessionsViewModel = hiltViewModel<AnprSessionsViewModel>()
    val anprProvider = remember(anprSessionsViewModel) {
        anprSessionsViewModel.providerFactory(
            LongListenerAdapter(parkingNavigation.anprOngoingNavigation::onValue),
        )
    }

    val bucketSessionsViewModel = hiltViewModel<BucketSetSessionsViewModel>()
    val bucketSessionProvider = remember(bucketSessionsViewModel) {
        bucketSessionsViewModel.providerFactory.create(
            ForwardingTickListener({ parkingNavigation.bucketOngoingNavigation.onStateChanged(it, false) }),
        )
    }

    val ticketTakeoverSessionsViewModel = hiltViewModel<TicketTakeoverSessionsViewModel>()
    val ticketTakeoverProvider: TicketTakeoverActiveSessionsProvider = remember(ticketTakeoverSessionsViewModel) {
        ticketTakeoverSessionsViewModel.providerFactory.create(
            TimeChangeListener(
                onTimeChanged = parkingNavigation.ticketTakeoverOngoingNavigation::navigateToParkingArea,
            ),
        )
    }

    val startStopSessionsViewModel = hiltViewModel<StartStopSessionsViewModel>()
    val startStopProvider = remember(startStopSessionsViewModel) {
        startStopSessionsViewModel.providerFactory.create(
            StartStopCallbacks(
                onStop = parkingNavigation::navigateToStopStartStopSession,
                onEdit = parkingNavigation.startStopUpdateNavigation::startFlow,
                onSelect = parkingNavigation.setOngoingNavigation::startFlow,
            ),
        )
    }

    // Every provider above is passed in on each call; their order in this array is the only
    // ordering information handed to the list navigation.
    return rememberActiveSessionsNavigationImpl(
        seedRoute = seedRoute,
        navController = navController,
        providers = arrayOf(
            anprProvider,
            bucketSessionProvider,
            startStopProvider,
            ticketTakeoverProvider,
        ),
    )
}
