package unnamed

import kotlinx.coroutines.flow.asStateFlow

class CarStorageViewModel(
    val storage: LegacyStorageHolder,
    val tracker: PaymentAnalyticsTracker,
    val carRepository: CarRepository,
    val accountRepo: AccountStore,
    flavor: BrandProvider,
) : BaseViewModel() {
    /**
     * The brand name is read once, when the view model is built.
     */
    val mutableState = mutableStateFlowOf(TermsAndConditionsUiState(appDisplayName = flavor.brandName))
    val state = mutableState.asStateFlow()
}
