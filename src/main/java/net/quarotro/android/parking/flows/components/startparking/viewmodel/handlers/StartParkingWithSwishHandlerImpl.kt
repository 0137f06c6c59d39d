/*
 * Runs the Swish payment step of starting a parking and acts on its outcome. processSwishFlow
 * starts its work through jobContainer.relaunchIn in the shared view-model scope. It builds a
 * success label from whether the request is charging, then suspends in the Swish payment
 * navigation until a PaymentResult arrives. A cancel does nothing. An error is logged to analytics
 * and shown through navigation.onError. A success is logged, then either hands both ids to
 * onParkingCompleted or stores them and routes to the time-adjusted warning.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers

import android.content.Context
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.swishsupport.navigation.PaymentResult
import kotlinx.coroutines.CoroutineScope
import unnamed.DelegatingTracker
import unnamed.ParkingDetails
import unnamed.ParkingRequest
import unnamed.PaymentMessages
import unnamed.R
import unnamed.logRequestError
import unnamed.mapParkingResult
import unnamed.renderDefault

class StartParkingWithSwishHandlerImpl(
    private val context: Context,
    private val sharedViewModelScope: CoroutineScope,
    private val analyticsRecorder: DelegatingTracker,
) {
    /**
     * There is one container per handler instance, so every processSwishFlow call on this instance
     * goes through the same relaunchIn.
     */
    private val jobContainer = SerialJobContainer()

    fun processSwishFlow(
        navigation: StartParkingNavigationImpl,
        request: ParkingRequest,
        paymentReference: String,
        onParkingCompleted: (parkingUserId: Long, parkingId: Long) -> Unit,
    ) {
        jobContainer.relaunchIn(sharedViewModelScope) {
            // The label travels to the payment screen together with the payment reference, so
            // charging and parking requests show different success text.
            val textKey = if (request.isCharging) {
                R.string.charging_start_result_label_success
            } else {
                R.string.parking_start_result_label_success
            }
            val paymentResult = navigation.swishPaymentNavigation.processSwishPayment(
                PaymentMessages(paymentReference, context.getString(textKey)),
                callback = navigation.callbacks,
            )
            when (paymentResult) {
                // A canceled payment leaves the screen as it is: no analytics event, no error
                // display and no callback.
                PaymentResult.Canceled -> Unit
                is PaymentResult.Error -> {
                    val errorCode = paymentResult.code
                    val message = paymentResult.message
                    analyticsRecorder.logRequestError(
                        message,
                        errorCode,
                        request,
                    )
                    // The first argument is always 0L, so paymentResult.code only reaches
                    // analytics. The title is picked by isCharging, in the same way as the success
                    // label.
                    navigation.onError(
                        0L,
                        context.getString(
                            if (request.isCharging) {
                                R.string.wheel_start_charging_error_title
                            } else {
                                R.string.wheel_start_parking_error_title
                            }
                        ),
                        message
                    )
                }

                is PaymentResult.Success -> {
                    val parking = paymentResult.parking
                    val parkingUserId = parking.parkingUserId
                    val parkingId = parking.parkingId
                    // Analytics records the success before the branch below, so it is logged
                    // whether or not the warning route is taken.
                    analyticsRecorder.mapParkingResult(
                        ParkingDetails(parking),
                        request,
                    )
                    // If the time was adjusted, the ids are written to storage and then the
                    // time-adjusted warning route is requested. In this case onParkingCompleted is
                    // never called.
                    if (paymentResult.timeAdjustedWarning) {
                        navigation.apply {
                            // Both ids are stored before the route request is made; the warning's
                            // completion callback reads maxValue first, as onParkingCompleted
                            // takes parkingUserId first.
                            startedParkingIdDataStorage.maxValue = parkingUserId
                            startedParkingIdDataStorage.minValue = parkingId
                            navigateToRoute(nodes.timeAdjustedWarning.renderDefault())
                        }
                    } else {
                        // Without a time adjustment the caller receives the ids directly,
                        // parkingUserId first and parkingId second, and nothing is written to
                        // startedParkingIdDataStorage.
                        onParkingCompleted(parkingUserId, parkingId)
                    }
                }
            }
        }
    }
}
