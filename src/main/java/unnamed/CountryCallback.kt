/*
 * Serves two callbacks chosen by caseIndex, casting owner to the type each case expects. Case 0
 * wraps an incoming list in a new flag picker adapter and publishes it to the presenter's state
 * flow. Every other index reports whether a country's ISO code matches the view model's phone
 * number country.
 */
package unnamed

import net.quarotro.android.flags.Country

class CountryCallback(
    val owner: Any,
    val caseIndex: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when(caseIndex) {
            0 -> {
                val presenter = owner as FlagPickerPresenter
                val list = value as List<*>
                presenter.stateFlow.setValue(
                    FlagPickerAdapter(
                        presenter.interactor.context.resources, list, presenter.initialized
                    )
                )
                return Unit
            }
            else -> {
                val viewModel = owner as ParkingSessionViewModel
                // A null country yields false; otherwise the codes are compared ignoring case, so
                // "de" matches "DE".
                val country = value as Country?
                return country != null
                        && viewModel.phoneNumberState().countryIso.equals(
                    country.iso, true
                )
            }
        }
    }
}
