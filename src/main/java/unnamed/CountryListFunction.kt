package unnamed

import net.quarotro.android.flags.Country
import rx.Observable

/**
 * Flat-map step of the country pickers' filtering: the loaded country list as a stream of its
 * countries, which the callers filter and collect again.
 */
class CountryListFunction(private val kind: Int) : (Any?) -> Observable<Country> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(countries: Any?): Observable<Country> = Observable.from(countries as List<Country>)
}
