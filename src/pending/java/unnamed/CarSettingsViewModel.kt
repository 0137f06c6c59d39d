package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel

class CarSettingsViewModel(
    private val storage: StorageHolder3,
    internal val tracker: PaymentAnalyticsTracker,
    private val carRepository: CarRepository,
    private val accountRepo: AccountRepository,
    internal val configBehavior: KeyValueStore,
    flavor: BrandProvider,
) : ViewModel() {

    /**
     * Brand name is read once at construction; later flavor changes are not reflected.
     */
    private val _uiState = MutableStateFlow(
        TermsAndConditionsUiState2(brandName = flavor.getBrandName()),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Resets only uiLogicState to DefaultState and keeps every other field of the current state.
     */
    fun updateState() {
        _uiState.update {
            it.copy(uiLogicState = DefaultState)
        }
    }
}
