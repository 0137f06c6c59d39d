package unnamed

import androidx.lifecycle.ViewModel

/**
 * Hands the price details shared state to composables as a view model (NavigationUtils.provideViewModel).
 */
class RouterWrapper(val router: PriceDetailsRouter) : ViewModel()
