/*
 * Follows login state and the order list. It stops the service when the user is not authenticated
 * or no relevant parking remains. Otherwise it records an analytics event and passes the relevant
 * parkings to the notification handler.
 */
package net.quarotro.android.parking.ongoingparkingservice.service.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import unnamed.OngoingParkingServiceStartedEvent
import unnamed.isDurationBased
import unnamed.isTimeOnly

@OptIn(ExperimentalCoroutinesApi::class)
internal fun OngoingParkingServiceImpl.watchConditions() =
    userLoggedInRepo.state().flatMapLatest { auth ->
        when (auth) {
            is AuthState.Authenticated -> ongoingParkingRepo.observeOrders()
            // Loading is handled like a logout: the service stops and no orders are observed.
            AuthState.Loading, AuthState.UnAuthenticated -> {
                stopService()
                emptyFlow()
            }
        }
    }.flatMapLatest { list ->
        val relevantParkings = list.filterNot { ongoing ->
            ongoing.markedAsStoppedByUser
                    || (!ongoing.parkingType.isTimeOnly() && !ongoing.parkingType.isDurationBased())
                    || ongoing.areaType == OngoingParkingAreaType.EVC
                    || ongoing.areaType == OngoingParkingAreaType.EVC_OFFLINE
        }

        // Example: a list holding only a user-stopped parking and an EVC parking filters to empty
        // and stops the service.
        if (relevantParkings.isEmpty()) {
            stopService()
            emptyFlow<Unit>()
        } else {
            flow<Unit> {
                // The event counts only the filtered parkings.
                serviceTracker.analytics.track(
                    OngoingParkingServiceStartedEvent(
                        activeSessions = relevantParkings.size.toLong()
                    )
                )
                notificationHandler.onParkingsListChanged(relevantParkings)
            }
        }
    }
