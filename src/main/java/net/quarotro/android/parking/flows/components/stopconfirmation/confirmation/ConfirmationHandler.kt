/*
 * Stops an ongoing parking from the confirmation screen and keeps a StopConfirmationState flow
 * updated for the UI. stopParking first sets loading, then takes the park-by-order path for
 * duration-based parking types and the EPIC path otherwise. Each path calls its own stop
 * repository, moves the state to idle or to an error message, and sends success or failure
 * analytics. getMadridInfo separately fetches a price estimate and fills the price, fee, duration
 * and end-date fields before returning to idle. The _state flow must be assigned by the owner
 * before any method here runs.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.extensions.SerialJobContainer
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parkbyorderrepo.stop.StopByOrderRepoImpl
import net.quarotro.android.parkingrepo.stop.StopParkingParkingRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.BrandProvider
import unnamed.ChargingStopAnalytics
import unnamed.OngoingParking
import unnamed.ParkingErrorMessageMapper
import unnamed.PurchaseOrderRepository
import unnamed.ParkingOrderStopFailed
import unnamed.ParkingOrderStopped
import unnamed.ParkingResponse
import unnamed.ParkingStopFailedEvent
import unnamed.ParkingStoppedEvent
import unnamed.PriceInfoDisplayState
import unnamed.PriceRepoFetcher
import unnamed.RequestResult
import unnamed.StopChargingArgs
import unnamed.StopConfirmationTracker
import unnamed.StopOrderParams
import unnamed.StopOrderTracker
import unnamed.isDurationBased

/**
 * Stops an EPIC or a park-by-order parking and reports the outcome
 * to analytics and to the UI state.
 */
class ConfirmationHandler(
    internal val ongoingParkingRepo: PurchaseOrderRepository,
    private val parkingRepo: StopParkingParkingRepoImpl,
    private val stopByOrderRepo: StopByOrderRepoImpl,
    internal val stopChargingTracker: ChargingStopAnalytics,
    internal val stopTracker: StopConfirmationTracker,
    private val stopOrderTracker: StopOrderTracker,
    private val errorHelper: ParkingErrorMessageMapper,
    private val priceRepo: PriceRepoFetcher,
    internal val sharedViewModelScope: CoroutineScope,
    private val parkingSettings: BrandProvider,
    private val accountRepository: AccountStore,
) {
    /**
     * Assigned from outside through the internal setter. Reading it before assignment throws
     * UninitializedPropertyAccessException, so every method in this class depends on it being set
     * first.
     */
    lateinit var _state: MutableStateFlow<StopConfirmationState>
        internal set

    internal val epicStopJobs = SerialJobContainer()
    internal val parkByOrderStopJobs = SerialJobContainer()

    /**
     * Stops a standard EPIC parking and tracks the result.
     */
    suspend fun handleEpicStop() {
        // All four stop arguments are read from the current state, so they reflect the state at
        // call time.
        val stopParkingResult = parkingRepo.stopParking(
            parkingId = _state.value.parkingId,
            areaId = _state.value.areaId,
            parkingUserId = _state.value.parkingUserId,
            stopCharging = _state.value.isCharging,
        )

        when (stopParkingResult) {
            is ParkingResponse.Success -> {
                // Idle is set before any analytics work, so the UI leaves loading first.
                _state.update { it.withIdle() }

                // A charging stop only records the charging-stopped dialogue. The
                // ParkingStoppedEvent below is sent only for non-charging parkings.
                if (_state.value.isCharging) {
                    stopChargingTracker.trackChargingStoppedDialogueSeen(
                        PriceInfoDisplayState.Simple(
                            StopChargingArgs(
                                parkingId = _state.value.parkingId,
                                areaId = _state.value.areaId,
                            ),
                        ),
                    )
                } else {
                    // The account decides the customer type; without an account the customer counts as private.
                    val account = AccountLookup.findByParkingUserId(_state.value.parkingUserId, accountRepository)
                    val customerType = if (account?.isPrivate() ?: true) {
                        ParkingStoppedEvent.CustomerType.Private
                    } else {
                        ParkingStoppedEvent.CustomerType.Corporate
                    }

                    val currentAccount = AccountLookup.findByParkingUserId(
                        _state.value.parkingUserId,
                        accountRepository)
                    // Without a matching account, the payment method is reported as an empty
                    // string.
                    val paymentMethod = currentAccount?.paymentMethod ?: ""

                    // The price is sent in its string form, or as an empty string while totalPrice
                    // is still null, for example when getMadridInfo found no estimate.
                    val epicData = ParkingStoppedEvent(
                        parkingId = _state.value.parkingId,
                        parkingLength = _state.value.durationInMinutes,
                        parkingType = _state.value.parkingType.name,
                        areaId = _state.value.areaId,
                        areaType = _state.value.areaType.name,
                        customerType = customerType,
                        parkingPrice = _state.value.totalPrice?.toString() ?: "",
                        paymentMethod = paymentMethod,
                        origin = ParkingStoppedEvent.Origin.StopConfirmation,
                    )

                    stopTracker.analyticsRecorder.track(epicData)
                }
            }

            is ParkingResponse.Error -> {
                // The user sees the mapped dialog message, while the failure event gets the
                // backend's raw code and message.
                _state.update {
                    it.withError(
                        errorHelper.mapToErrorDialog(stopParkingResult).message,
                    )
                }
                reportStopError(stopParkingResult.code, stopParkingResult.message)
            }

            else -> {
                // Any other ParkingResponse falls back to the generic message, both on screen and
                // in the failure event.
                _state.update { it.withError(errorHelper.getGenericErrorMessage()) }
                reportStopError(-1L, errorHelper.getGenericErrorMessage()) // Generic error code
            }
        }
    }

    /**
     * Stops a park-by-order parking by its order parking id and tracks the result.
     *
     * @throws IllegalArgumentException when the state has no order parking id
     */
    suspend fun handleParkByOrderStop() {
        // Duration-based parkings must carry an order parking id. Since stopParking routes them
        // here, a null id throws before any request is sent.
        val orderParkingId = _state.value.orderParkingId
            ?: throw IllegalArgumentException("Order parking id should not be `null`")

        val stopParkingResult = stopByOrderRepo.stopOrderParking(
            StopOrderParams(
                orderId = orderParkingId,
                parkingUserId = _state.value.parkingUserId,
            ),
        )

        // Each failure kind moves the state to an error and records a failure event typed Backend,
        // Network, Parse or Unknown. Only BackendError passes the server key and raw dev message
        // and shows the backend's own message; the others show the generic message and log the
        // exception text.
        when (stopParkingResult) {
            is RequestResult.Success -> {
                _state.update { it.withIdle() }
                // Success sends a plain ParkingOrderStopped event with no parking details.
                stopOrderTracker.analyticsRecorder.track(ParkingOrderStopped())
            }

            is RequestResult.BackendError -> {
                stopOrderTracker.trackStopFailed(
                    loggerMessage = stopParkingResult.message,
                    serverCode = stopParkingResult.key,
                    errorRawString = stopParkingResult.devMessage,
                    errorType = ParkingOrderStopFailed.ErrorType2.Backend,
                )
                _state.update { it.withError(stopParkingResult.message) }
            }

            is RequestResult.NetworkError -> {
                _state.update { it.withError(errorHelper.getGenericErrorMessage()) }
                stopOrderTracker.trackStopFailed(
                    loggerMessage = stopParkingResult.exception.message,
                    serverCode = null,
                    errorRawString = null,
                    errorType = ParkingOrderStopFailed.ErrorType2.Network,
                )
            }

            is RequestResult.ResponseParseError -> {
                _state.update { it.withError(errorHelper.getGenericErrorMessage()) }
                stopOrderTracker.trackStopFailed(
                    loggerMessage = stopParkingResult.exception.message,
                    serverCode = null,
                    errorRawString = null,
                    errorType = ParkingOrderStopFailed.ErrorType2.Parse,
                )
            }

            is RequestResult.UnknownError -> {
                _state.update { it.withError(errorHelper.getGenericErrorMessage()) }
                stopOrderTracker.trackStopFailed(
                    loggerMessage = stopParkingResult.throwable.message,
                    serverCode = null,
                    errorRawString = null,
                    errorType = ParkingOrderStopFailed.ErrorType2.Unknown,
                )
            }
        }
    }

    /**
     * Builds the failed-stop event from the current state and sends it. If no account is found for
     * the parking user, the customer counts as Private and the payment method is empty. A null
     * totalPrice becomes an empty price. Callers in this class pass -1 for errors that have no
     * backend code.
     */
    fun reportStopError(code: Long, message: String) {
        val currentAccount = AccountLookup.findByParkingUserId(_state.value.parkingUserId, accountRepository)
        val customerType = if (currentAccount?.isPrivate() ?: true) {
            ParkingStopFailedEvent.CustomerType.Private
        } else {
            ParkingStopFailedEvent.CustomerType.Corporate
        }
        val accountForId = AccountLookup.findByParkingUserId(_state.value.parkingUserId, accountRepository)
        val paymentMethod = accountForId?.paymentMethod ?: ""
        val parkingPrice = _state.value.totalPrice?.toString() ?: ""
        stopTracker.analyticsRecorder.track(
            ParkingStopFailedEvent(
                parkingId = _state.value.parkingId,
                parkingLength = _state.value.durationInMinutes,
                parkingType = _state.value.parkingType.toString(),
                areaId = _state.value.areaId,
                areaType = _state.value.areaType.areaTypeName,
                customerType = customerType,
                parkingPrice = parkingPrice,
                paymentMethod = paymentMethod,
                errorCode = code,
                errorMessage = message,
            ),
        )
    }

	/**
	 * Loading is set through the compare-and-set helper before the network call, so the UI shows
	 * progress. The branch then reads the parking type from that same state.
	 */
	suspend fun stopParking() {
			_state.atomicUpdate {
				withLoading()
			}

		// Duration-based types go through the order stop, which needs orderParkingId; all other
		// types use the EPIC stop.
		if (_state.value.parkingType.isDurationBased()) {
			handleParkByOrderStop()
		} else {
			handleEpicStop()
		}
	}
	/**
	 * Asks the price repository for an estimate with no end date, using the ongoing parking's
	 * fields. Any result other than Success leaves priceInfo null and skips the state copy.
	 */
	internal suspend fun getMadridInfo(parking: OngoingParking) {
		val priceInfo = priceRepo
			.estimatePrice(
				userId = parking.parkingId,
				parkingType = parking.parkingType.name,
				parkingAreaId = parking.areaId,
				parkingAreaCountryCode = parking.areaCountryCode,
				parkingAreaNo = parking.areaNumber,
				carCountryCode = parking.carCountryCode,
				carLicenseNumber = parking.carLicensePlate,
				carStateCode = parking.carStateCode,
				parkingUserId = parking.parkingUserId,
				startDate = parking.startTime,
				endDate = null
			)
			.let { it as? PriceResult.Success }
			?.price
		if (priceInfo != null) {
			val price = priceInfo.priceInclVat

			val finalEndTime = priceInfo.end

			val finalStartTime = priceInfo.start

			// Duration is end minus start in milliseconds, cut down to whole minutes: 5,400,000 ms
			// gives 90. If either bound is missing, it is 0.
			val durationInMinutes = if (
				finalEndTime != null && finalStartTime != null
			) {
				(finalEndTime - finalStartTime).milliseconds.inWholeMinutes
			} else {
				0L
			}
			val fee = priceInfo.transactionFeeInclusiveVAT
			// The saved fee is the parking's recorded transaction fee minus the estimated one; for
			// example, 2.0 minus 0.5 gives 1.5. It is null if either value is missing.
			val savedFee =
				if (parking.transactionFee != null && fee != null) parking.transactionFee - fee
				else null

			_state.atomicUpdate {
				// Unused time is converted from minutes to milliseconds, so 3 minutes becomes
				// 180,000. The brand name is read each time an estimate is applied.
				copy(
					totalPrice = price,
					fee = fee,
					savedFee = savedFee,
					durationInMinutes = durationInMinutes,
					endDate = finalEndTime?.let {
						// Formatted in the device's default locale as a two-digit day and short
						// month name, followed by 24-hour hours and minutes.
						SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(it))
					},
					madridSavedAmount = priceInfo.madridStopAmountSaved,
					madridUnusedTime = priceInfo.madridStopUnusedTimeInMinutes?.minutes?.inWholeMilliseconds,
					currency = priceInfo.currency,
					appDisplayName = parkingSettings.getBrandName(),
				)
			}
		}
		// Runs whether or not an estimate arrived, so after a normal return the screen is no
		// longer loading.
		_state.atomicUpdate {
			withIdle()
		}
	}
}

// Retries the transform until the new state is set without a concurrent change in between.
private inline fun MutableStateFlow<StopConfirmationState>.atomicUpdate(transform: StopConfirmationState.() -> StopConfirmationState) {
	// When another writer changes the value in between, the loop reads it again and reruns
	// transform. Transforms may therefore run more than once and should depend only on the state
	// they are given.
	while (true) {
		val prevValue = value
		if (this.compareAndSet(prevValue, transform(prevValue))) return
	}
}
