package net.quarotro.android.homemap.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import unnamed.ErrorMapper2
import unnamed.KeyValueStore
import unnamed.MenuBadgeHelper
import unnamed.StateFlowHelper
import unnamed.Tracking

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
    private val visibilityState = StateFlowHelper.createStateFlow(false)
    val visibilityStateFlow: unnamed.StateFlowWrapper<Boolean> = visibilityState.asStateFlow()

    private val boolEvents = ErrorMapper2.createSharedFlow<Boolean>(1)

    private val debounceDuration = 2.seconds

    init {
        // Both jobs are tied to the view model's scope, so they end when it is cleared.
        unnamed.CoroutineLauncher.launch(unnamed.ViewModelScopes.scopeOf(this), null, null, MapContentViewModel1(this, null), 3)

        unnamed.CoroutineLauncher.launch(unnamed.ViewModelScopes.scopeOf(this), null, null, MapContentViewModel2(this, null), 3)
    }

    fun publishVisibility(isVisible: Boolean) {
        // The result of tryEmit is ignored, so a value that cannot be accepted is not retried.
        boolEvents.tryEmit(isVisible)
    }

}
