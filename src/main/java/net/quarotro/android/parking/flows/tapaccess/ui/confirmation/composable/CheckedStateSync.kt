package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import net.quarotro.android.mvvm.extensions.asStateFlow
import androidx.compose.runtime.MutableState

/**
 * Keeps the checked state set to the inverse of whether the lifecycle is resumed.
 */
class CheckedStateSync(
    private val lifecycleOwner: LifecycleOwner,
    private val checkedState: MutableState<Boolean>
) {

    /**
     * Suspends while collecting, so it runs until the calling coroutine is cancelled; each
     * lifecycle change writes checkedState again.
     */
    suspend fun collectCheckedState() {
        coroutineScope {
            // Lifecycle states pass through ResumedStateCollector, then InvertedValueCollector, so
            // checkedState is false while resumed and true otherwise.
            lifecycleOwner.asStateFlow(this)
                .collect(ResumedStateCollector<Lifecycle.State>(InvertedValueCollector<Boolean>(checkedState)))
        }
    }
}
