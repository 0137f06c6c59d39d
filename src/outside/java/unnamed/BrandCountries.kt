/*
 * Chooses the set of countries offered for the current brand, decided once when the object is
 * built. Three brands share one long list that is mostly European and also holds Australia, New
 * Zealand, the United Kingdom and an extra registry entry. Every other brand gets the United
 * States, Canada and Mexico. The set is fixed at construction, so an instance keeps its set even
 * if the brand later reports something else.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.mobile.one_app_brand.OneAppBrand

class BrandCountries(flavor: BrandProvider) {
    /**
     * getBrand is called only once, in this initializer. Because the when has an else branch, any
     * brand other than the three listed, including one added to the enum later, falls to the North
     * American set.
     */
    val countries: Set<Country> = when (flavor.getBrand()) {
        // Denmark and the Faroe Islands sit on one line but are separate entries. setOf drops
        // duplicates, so listing a country twice would not change the result.
        OneAppBrand.Pmnl,
        OneAppBrand.Quarotro,
        OneAppBrand.Ringgo,
        -> setOf(
            CountryRegistry.sweden,
            CountryRegistry.denmark, CountryRegistry.faroeIslands,
            CountryRegistry.norway,
            CountryRegistry.finland,
            CountryRegistry.germany,
            CountryRegistry.italy,
            CountryRegistry.spain,
            CountryRegistry.france,
            CountryRegistry.austria,
            CountryRegistry.australia,
            CountryRegistry.netherlands,
            CountryRegistry.belgium,
            CountryRegistry.slovenia,
            CountryRegistry.switzerland,
            CountryRegistry.iceland,
            CountryRegistry.newZealand,
            CountryRegistry.portugal,
            CountryRegistry.hungary,
            CountryRegistry.slovakia,
            CountryRegistry.czechia,
            CountryRegistry.albania,
            CountryRegistry.andorra,
            CountryRegistry.belarus,
            CountryRegistry.bosniaAndHerzegovina,
            CountryRegistry.bulgaria,
            CountryRegistry.croatia,
            CountryRegistry.cyprus,
            CountryRegistry.estonia,
            CountryRegistry.greece,
            CountryRegistry.turkey,
            CountryRegistry.ukraine,
            CountryRegistry.vaticanCity,
            CountryRegistry.serbia,
            CountryRegistry.russia,
            CountryRegistry.sanMarino,
            CountryRegistry.romania,
            CountryRegistry.poland,
            CountryRegistry.luxembourg,
            CountryRegistry.malta,
            CountryRegistry.moldova,
            CountryRegistry.monaco,
            CountryRegistry.montenegro,
            CountryRegistry.northMacedonia,
            CountryRegistry.latvia,
            CountryRegistry.liechtenstein,
            CountryRegistry.lithuania,
            CountryRegistry.extraCountry,
            CountryRegistry.unitedKingdom,
        )
        else -> setOf(
            CountryRegistry.unitedStates,
            CountryRegistry.canada,
            CountryRegistry.mexico,
        )
    }
}
