/*
 * Sets the view model's countryIso from the country that Country.findByIso returns for the given
 * code, with CountryDefaults.fallback passed as its default.
 */
package unnamed

import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.flags.Country

class CountryIsoUpdater(
    val viewModel: CountryIsoViewModel
) : Function1<String, Unit> {

    override fun invoke(iso: String) {
        val model = viewModel.model
        model.countryIso = Country.findByIso(
            Safety.safe(iso),
            CountryDefaults.fallback
        ).iso
    }
}
