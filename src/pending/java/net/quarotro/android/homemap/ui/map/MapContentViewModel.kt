package net.quarotro.android.homemap.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import unnamed.KeyValueStore
import unnamed.MenuBadgeHelper
import unnamed.Tracking
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Exposes map visibility to the UI and starts two coroutines in the view model's scope as soon as
 * it is constructed.
 */
class MapContentViewModel(
    tracking: Tracking,
    private val menuBadgeHelper: MenuBadgeHelper,
    private val paymentDataRepo: unnamed.PaymentDataRepository,
    private val invoicesRepository: unnamed.InvoicesRepository,
    private val configBehavior: KeyValueStore,
    private val appVersionChecker: unnamed.Checkable2,
    private val tracker: unnamed.AnalyticsTracker
) : ViewModel() {

    /**
     * Visibility starts as false until something sets it.
     */
    private val visibilityState = MutableStateFlow(false)
    val visibilityStateFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = visibilityState.asStateFlow()

    private val boolEvents = MutableSharedFlow<Boolean>(1)

    private val debounceDuration = 2.seconds

    init {
        // Both jobs are tied to the view model's scope, so they end when it is cleared.
        viewModelScope.launch(block = MapContentViewModel1(this, null))

        viewModelScope.launch(block = MapContentViewModel2(this, null))
    }

    fun publishVisibility(isVisible: Boolean) {
        // The result of tryEmit is ignored, so a value that cannot be accepted is not retried.
        boolEvents.tryEmit(isVisible)
    }

}
