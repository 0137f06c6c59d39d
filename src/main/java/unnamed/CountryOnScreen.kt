package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The country whose shape holds the US map's camera centre.
 */
interface CountryOnScreen {
    fun getCountryOnScreen(): StateFlow<CountryMapFeature>
}
