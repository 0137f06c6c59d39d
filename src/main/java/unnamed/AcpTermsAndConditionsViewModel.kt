package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel

/**
 * The first camera-park flow's terms page: the car and account the terms are accepted for, and
 * the legacy storage the acceptance flag (NEW_CAMERAPARK_TERMS_ACCEPTED) is written to.
 */
class AcpTermsAndConditionsViewModel(
    val settings: LegacyStorageHolder,
    val carRepository: CarRepository,
    val accountRepository: AccountStore,
) : ViewModel() {
    val uiState: MutableStateFlow<TermsAndConditionsUiState> = MutableStateFlow(TermsAndConditionsUiState())
}
