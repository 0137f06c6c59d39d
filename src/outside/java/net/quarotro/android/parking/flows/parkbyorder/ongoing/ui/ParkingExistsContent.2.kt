// Piece of ParkingExistsContent.kt (src/main/java, same package); not compiled.
// WAITS FOR: the handler's tracker members updateParkingFlags and logEvent (OngoingParkingByOrderTracker, declared
// nowhere; see DetailsStateHandlerImpl.2.kt and unnamed/StateStore.3.kt). The two effects go back after `val result`
// (import androidx.compose.runtime.LaunchedEffect).
// The storage line stands in the file, first in invoke (the view model's ongoingParkingStorage, an
// OngoingParkingHolder4; toOngoingParking called as the extension it is).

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
