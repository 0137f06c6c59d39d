/*
 * Fills the car registration and account id into terms-and-conditions sheet params, taking the
 * plate from the wrapped car and the parking user id from the view model's first account.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

class AccountVisibilityMapper(
    @JvmField val wrapper: CarState2,
    @JvmField val viewModel: VehicleListViewModel
) : Function1<TermsAndConditionsBottomSheetParams, TermsAndConditionsBottomSheetParams> {
    override fun invoke(state: TermsAndConditionsBottomSheetParams): TermsAndConditionsBottomSheetParams {
        val carReg = wrapper.car.licenseNumber
        val vehicleInfo = viewModel.state
        // With no accounts, Account.EMPTY supplies the id, so an empty list is never indexed.
        val account = if (!vehicleInfo.value.allAccounts.isEmpty()) {
            vehicleInfo.value.allAccounts[0]
        } else {
            Account.EMPTY
        }
        return state.copy(carReg = carReg, accountId = account.parkingUserId)
    }
}
