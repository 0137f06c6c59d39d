/*
 * Builds the active-sessions screen's navigation in a composable. For each parking flow it fetches
 * that flow's Hilt view model and builds a session card provider from the view model's factory,
 * with callbacks that send card actions into ParkingNavigation or the NavHostController. It then
 * hands all seven providers to rememberActiveSessionsNavigationImpl. Each provider is remembered
 * keyed on its view model alone, so it is rebuilt only when hiltViewModel returns a different
 * instance. A new parkingNavigation or navController with the same view models therefore never
 * reaches providers that already exist.
 */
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
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessActiveSessionsProvider
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionsViewModel
import unnamed.TapAccessSessionsProvider
import unnamed.StartStopCallbacks
import net.quarotro.android.parking.flows.set.cards.SetSessionsViewModel
import unnamed.TimeSelectionCallbacks
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionProvider
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel
import unnamed.ChargingSessionsCallbacks
import unnamed.TimeListener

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
    val setSessionsViewModel = hiltViewModel<SetSessionsViewModel>()
    val setProvider = remember(setSessionsViewModel) {
        setSessionsViewModel.providerFactory.create(
            // In the order of the piece's named arguments (onEdit, onStop, onSelect): the card's edit
            // button calls the first member (LongCallbackInvoker), its stop button the second, its tap
            // the third.
            TimeSelectionCallbacks(
                parkingNavigation.setUpdateNavigation::startFlow,
                parkingNavigation::navigateToStopSetSession,
                parkingNavigation.setOngoingNavigation::startFlow,
            ),
        )
    }

    // The ANPR factory is invoked directly rather than through create, and its cards report only a
    // Long, which is forwarded to the ANPR ongoing navigation's onValue.
    val anprSessionsViewModel = hiltViewModel<AnprSessionsViewModel>()
    val anprProvider = remember(anprSessionsViewModel) {
        anprSessionsViewModel.providerFactory(
            LongListenerAdapter(parkingNavigation.anprOngoingNavigation::onValue),
        )
    }

    // Bucket cards supply only the session value, so the second argument of onStateChanged is
    // always fixed to false here.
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

    // The stop click goes through a lambda, so navigateToStopTapAccessSession is looked up on
    // parkingNavigation at each click. onSelected, by contrast, is a bound reference to the
    // tapAccessDetailsNavigation read when the provider is built.
    val tapAccessSessionsViewModel = hiltViewModel<TapAccessSessionsViewModel>()
    val tapAccessProvider: TapAccessActiveSessionsProvider = remember(tapAccessSessionsViewModel) {
        tapAccessSessionsViewModel.providerFactory.create(
            TapAccessSessionsProvider(
                onStopClick = { parkingNavigation.navigateToStopTapAccessSession(it) },
                onSelectionChange = parkingNavigation.tapAccessDetailsNavigation::onSelected,
            ),
        )
    }

    // A tapped start-stop card opens the set flow's ongoing page, the same target as a tapped set
    // card, while edit and stop use start-stop's own navigations.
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

    // The ongoing chargings' cards: a stopped charging's card opens its summary, a tapped one its
    // ongoing page (the page's navigator's onTick, as the started charging's TimerTickHandler does).
    val chargingSessionsViewModel = hiltViewModel<ChargingSessionsViewModel>()
    // chargingOngoingNavigation is cast to TimeListener so that its onTick can be bound. If that
    // navigation is not a TimeListener, the cast throws ClassCastException when the provider is
    // first built. The view model itself fills the second, unnamed callback argument by position.
    val chargingSessionProvider: ChargingSessionProvider = remember(chargingSessionsViewModel) {
        chargingSessionsViewModel.providerFactory.create(
            ChargingSessionsCallbacks(
                stopSession = { id, value -> navController.navigateToStopChargingSession(id, value) },
                chargingSessionsViewModel,
                onSelectionChange = (parkingNavigation.chargingOngoingNavigation as TimeListener)::onTick,
            ),
        )
    }

    // The providers go into a fixed array in which start-stop sits fourth, although it is built
    // after tap access and ticket takeover, so reordering the builders above leaves this order
    // unchanged.
    return rememberActiveSessionsNavigationImpl(
        seedRoute = seedRoute,
        navController = navController,
        providers = arrayOf(
            setProvider,
            anprProvider,
            bucketSessionProvider,
            startStopProvider,
            tapAccessProvider,
            ticketTakeoverProvider,
            chargingSessionProvider,
        ),
    )
}
