// Piece of ParkingExistsContent.kt (src/main/java, same package); not compiled.
// WAITS FOR: the view model's ongoingParkingStorage (OnEventListener, see unnamed/OngoingParkingViewModel.2.kt) and the
// handler's tracker members updateParkingFlags and logEvent (OngoingParkingByOrderTracker, declared nowhere; see
// DetailsStateHandlerImpl.2.kt and unnamed/StateStore.3.kt). The storage line goes back first in invoke, the two effects
// after `val result` (imports androidx.compose.runtime.LaunchedEffect, unnamed.toOngoingParking).

        // Pushes the parking to storage on every recomposition, not only when it changes.
        parkingHolder.ongoingParkingStorage.onEvent(
            event = toOngoingParking(ongoingParking.ongoingParking)
        )

        // Runs once with the first detailsState value, so later state changes do not update the
        // flags.
        LaunchedEffect(key1 = Unit) {
            val state = detailsState.value
            handler.updateParkingFlags(
                isExtensible = state.isExtendable,
                isStoppable = state.isStoppable,
                containsDiscounts = state.discounts.isNotEmpty(),
                parkingAreaId = state.parkingAreaId,
                parkingId = state.parkingId
            )
        }
        // Logs only an Applied result, with its code added to the discounts already on the
        // parking; null and Cancelled do nothing.
        LaunchedEffect(key1 = resultProvider) {
            when (val resultValue = result) {
                null, ParkingValidationResult.Cancelled -> Unit
                is ParkingValidationResult.Applied -> {
                    val state = detailsState.value
                    handler.logEvent(
                        orderId = state.orderId,
                        parkingAreaId = state.parkingAreaId,
                        validations = state.discounts + resultValue.code
                    )
                }
            }
        }
