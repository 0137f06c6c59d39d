/*
 * A two-branch function object. Variant 0 hands a ParkingRequest to the stored lambda and drops
 * its result. Any other variant writes a ParkingTypeEvent's code as the phone state's country code
 * and posts a COUNTRY_CHANGED view state.
 */
package unnamed

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

class DispatchingHandler(private val target: Any, private val variant: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val callback = target as (ParkingRequest) -> Any?
                val request = o as ParkingRequest
                callback(request)
                return Unit
            }
            else -> {
                val viewModel = target as ParkingSessionViewModel
                val countryCode = (o as ParkingTypeEvent).code.toString()
                // The current state must be a PhoneNumberState or the cast throws; it is changed
                // in place before observers are notified through setValue.
                val current = viewModel.getCurrentState() as PhoneNumberState
                current.countryCode = countryCode
                val viewData = UpdatePhoneUiState(UpdatePhoneViewState.COUNTRY_CHANGED)
                viewModel.viewDataLiveData.setValue(viewData)
                return Unit
            }
        }
    }
}
