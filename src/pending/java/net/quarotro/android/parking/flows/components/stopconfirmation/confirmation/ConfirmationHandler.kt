package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import unnamed.OngoingParking
import unnamed.isDurationBased

internal class ConfirmationHandler(
	private val parkingSettings: ParkingSettings,
	private val priceRepo: PriceRepoImpl,
	private val _state: MutableStateFlow<ConfirmationState>,
)  {
	/**
	 * Loading is set first, then the branch reads parkingType from that same state, so the type
	 * must already be in the state.
	 */
	suspend fun stopParking() {
			_state.atomicUpdate {
				withLoading
			}

		if (_state.value.parkingType.isDurationBased) {
			handleParkByOrderStop()
		} else {
			handleEpicStop()
		}
	}
	/**
	 * Asks for a price with no end time; a non-success result leaves the state unchanged apart
	 * from returning to idle.
	 */
	private suspend fun getMadridInfo(parking: OngoingParking) {
		val priceInfo = priceRepo
			.estimatePrice(
				parkingId = parking.parkingId,
				parkingType = parking.parkingType.name,
				areaId = parking.areaId,
				areaCountryCode = parking.areaCountryCode,
				areaNumber = parking.areaNumber,
				carCountryCode = parking.carCountryCode,
				carLicensePlate = parking.carLicensePlate,
				carStateCode = parking.carStateCode,
				userParkingId = parking.parkingUserId,
				startTime = parking.startTime,
				endTime = null
			)
			.let { it as? PriceResult.Success }
			?.price
		if (priceInfo != null) {
			val price = priceInfo.price

			val finalEndTime = priceInfo.endTime

			val finalStartTime = priceInfo.startTime

			// Falls back to zero when either bound is missing; for example 09:00 to 10:30 gives 90
			// minutes.
			val durationInMinutes = if (
				finalEndTime != null && finalStartTime != null
			) {
				(finalEndTime - finalStartTime).milliseconds.inWholeMinutes
			} else {
				0L
			}
			val fee = priceInfo.fee
			// Saved fee is the parking's fee minus the new estimate, e.g. 1.50 - 0.50 = 1.00; null
			// unless both are known.
			val savedFee =
				if (parking.transactionFee != null && fee != null) parking.transactionFee - fee
				else null

			_state.atomicUpdate {
				copy(
					totalPrice = price,
					fee = fee,
					savedFee = savedFee,
					durationInMinutes = durationInMinutes,
					endDate = finalEndTime?.let {
						// Formatted in the device locale, e.g. "05 Mar, 14:30".
						SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(it))
					},
					madridSavedAmount = priceInfo.madridSavedAmount,
					madridUnusedTime = priceInfo.unusedTimeInMinutes?.minutes?.inWholeMilliseconds,
					currency = priceInfo.currency,
					appDisplayName = parkingSettings.appDisplayName,
				)
			}
		}
		// Runs whether or not a price arrived, so the loading state is always cleared.
		_state.atomicUpdate {
			withIdle
		}
	}
}

// Retries the transform until the new state is set without a concurrent change in between.
private inline fun MutableStateFlow<ConfirmationState>.atomicUpdate(transform: ConfirmationState.() -> ConfirmationState) {
	// The transform may run more than once, so it must have no side effects.
	while (true) {
		val prevValue = value
		if (this.compareAndSet(prevValue, transform(prevValue))) return
	}
}
