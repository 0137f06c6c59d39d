/*
 * Holds storage, analytics, car and account dependencies and exposes one read-only UI state flow,
 * seeded once with the brand name from the flavor.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

class CarStorageViewModel(
    val storage: LegacyStorageHolder,
    val tracker: PaymentAnalyticsTracker,
    val carRepository: CarRepository,
    val accountRepo: AccountStore,
    flavor: BrandProvider,
) : ViewModel() {
    val mutableState = MutableStateFlow(TermsAndConditionsUiState(appDisplayName = flavor.getBrandName()))
    val state = mutableState.asStateFlow()
}
