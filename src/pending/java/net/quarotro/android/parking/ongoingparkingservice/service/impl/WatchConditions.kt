package net.quarotro.android.parking.ongoingparkingservice.service.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

@OptIn(ExperimentalCoroutinesApi::class)
internal fun OngoingParkingServiceImpl.watchConditions() =
    userLoggedInRepo.authState().flatMapLatest { auth ->
        when (auth) {
            is AuthState.Authenticated -> ongoingParkingRepo.ongoingParkings()
            // Loading stops the service too; the empty flow leaves parkings unprocessed until
            // authentication succeeds.
            AuthState.Loading, AuthState.UnAuthenticated -> {
                stopService()
                emptyFlow()
            }
        }
    }.flatMapLatest { list ->
        val relevantParkings = list.filterNot { ongoing ->
            ongoing.markedAsStoppedByUser
                    || (!isTimeOnly(ongoing.parkingType) && !isDurationBased(ongoing.parkingType))
                    || ongoing.areaType == OngoingParkingAreaType.EVC
                    || ongoing.areaType == OngoingParkingAreaType.EVC_OFFLINE
        }

        // Parkings stopped by the user, EVC or EVC_OFFLINE, or neither time-only nor
        // duration-based are dropped above.
        if (relevantParkings.isEmpty()) {
            stopService()
            emptyFlow()
        } else {
            // Emits nothing; the start event is tracked once per list, and a newer list cancels a
            // pending update.
            flow {
                serviceTracker.analytics.track(
                    OngoingParkingServiceStartedEvent(
                        parkingCount = relevantParkings.size.toLong()
                    )
                )
                notificationHandler.onParkingsListChanged(relevantParkings)
            }
        }
    }
