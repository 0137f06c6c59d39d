package net.quarotro.android.homemap.ui.navigation.activesessions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.rememberActiveSessionsNavigation as rememberActiveSessionsNavigationImpl
import net.quarotro.android.parking.flows.anpr.cards.AnprSessionsViewModel
import net.quarotro.android.parking.flows.bucket.cards.SetSessionsViewModel as BucketSetSessionsViewModel
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionProvider
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel
import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSessionsViewModel
import net.quarotro.android.parking.flows.set.cards.SetSessionsViewModel
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsViewModel
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessActiveSessionsProvider
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionsViewModel
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverActiveSessionsProvider
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSessionsViewModel

import unnamed.BucketSessionsCallbacks
import unnamed.ChargingSessionsCallbacks
import unnamed.LongListenerAdapter
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkByOrderSessionsCallbacks
import unnamed.StartStopSessionsCallbacks
import unnamed.TapAccessSessionsProvider
import unnamed.TicketTakeoverSessionsProvider
import unnamed.TimeSelectionCallbacks

/**
 * Builds the active sessions navigation from the session card providers of every parking flow.
 */
@Composable
fun rememberActiveSessionsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
    parkingNavigation: ParkingNavigation,
): ActiveSessionsNavImpl {
    val setSessionsViewModel = hiltViewModel<SetSessionsViewModel>()
    // Keyed on the view model, so the provider and its callbacks are rebuilt only when a different
    // view model instance is returned, not on every recomposition.
    val setProvider = remember(setSessionsViewModel) {
        setSessionsViewModel.providerFactory.create(
            TimeSelectionCallbacks(
                onEdit = parkingNavigation.setUpdateNavigation::startFlow,
                onStop = parkingNavigation::navigateToStopSetSession,
                onSelect = parkingNavigation.setOngoingNavigation::startFlow,
            ),
        )
    }

    val parkByOrderExtendNavigation = parkingNavigation.parkByOrderExtendNavigation
    val parkByOrderSessionsViewModel = hiltViewModel<ParkByOrderSessionsViewModel>()
    val parkByOrderSessionProvider = remember(parkByOrderSessionsViewModel) {
        parkByOrderSessionsViewModel.providerFactory.create(
            ParkByOrderSessionsCallbacks(
                parkByOrderSessionsViewModel,
                extendSession = parkByOrderExtendNavigation::startFlow,
                stopSession = { id, value -> parkingNavigation.navigateToStopParkByOrderSession(id, value) },
                onSelect = parkingNavigation.parkByOrderOngoingNavigation::onTick,
            ),
        )
    }

    val anprSessionsViewModel = hiltViewModel<AnprSessionsViewModel>()
    val anprProvider = remember(anprSessionsViewModel) {
        anprSessionsViewModel.providerFactory.create(
            LongListenerAdapter(parkingNavigation.anprOngoingNavigation::onValue),
        )
    }

    val bucketSessionsViewModel = hiltViewModel<BucketSetSessionsViewModel>()
    val bucketSessionProvider = remember(bucketSessionsViewModel) {
        bucketSessionsViewModel.providerFactory.create(
            BucketSessionsCallbacks({ parkingNavigation.bucketOngoingNavigation.onStateChanged(it, false) }),
        )
    }

    val startStopSessionsViewModel = hiltViewModel<StartStopSessionsViewModel>()
    val startStopProvider = remember(startStopSessionsViewModel) {
        startStopSessionsViewModel.providerFactory.create(
            StartStopSessionsCallbacks(
                onStop = parkingNavigation::navigateToStopStartStopSession,
                onEdit = parkingNavigation.startStopUpdateNavigation::startFlow,
                onSelect = parkingNavigation.setOngoingNavigation::startFlow,
            ),
        )
    }
    val tapAccessSessionsViewModel = hiltViewModel<TapAccessSessionsViewModel>()
    val tapAccessProvider: TapAccessActiveSessionsProvider = remember(tapAccessSessionsViewModel) {
        tapAccessSessionsViewModel.providerFactory.create(
            TapAccessSessionsProvider(
                onStopClick = { parkingNavigation.navigateToStopTapAccessSession(it) },
                onSelectionChange = parkingNavigation.tapAccessDetailsNavigation::onSelected,
            ),
        )
    }

    val ticketTakeoverSessionsViewModel = hiltViewModel<TicketTakeoverSessionsViewModel>()
    val ticketTakeoverProvider: TicketTakeoverActiveSessionsProvider = remember(ticketTakeoverSessionsViewModel) {
        ticketTakeoverSessionsViewModel.providerFactory.create(
            TicketTakeoverSessionsProvider(
                onSelectionChange = parkingNavigation.ticketTakeoverOngoingNavigation::navigateToParkingArea,
            ),
        )
    }

    val chargingSessionsViewModel = hiltViewModel<ChargingSessionsViewModel>()
    val chargingSessionProvider: ChargingSessionProvider = remember(chargingSessionsViewModel) {
        chargingSessionsViewModel.providerFactory.create(
            ChargingSessionsCallbacks(
                stopSession = { id, value -> navController.navigateToStopChargingSession(id, value) },
                chargingSessionsViewModel,
                onSelectionChange = parkingNavigation.chargingOngoingNavigation::startFlow,
            ),
        )
    }
    // Every provider above is passed in on each call; their order in this array is the only
    // ordering information handed to the list navigation.
    return rememberActiveSessionsNavigationImpl(
        seedRoute = seedRoute,
        navController = navController,
        providers = *arrayOf(
            setProvider,
            parkByOrderSessionProvider,
            anprProvider,
            bucketSessionProvider,
            startStopProvider,
            tapAccessProvider,
            ticketTakeoverProvider,
            chargingSessionProvider,
        ),
    )
}
