/*
 * Refetches permits data each time the given lifecycle enters RESUMED, by collecting its states as
 * a flow in the calling scope.
 */
package net.quarotro.android.permits

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import net.quarotro.android.mvvm.extensions.asStateFlow

suspend fun CoroutineScope.collectPermitsResumed(
    lifecycle: Lifecycle,
    vm: PermitsViewModel
) {
    lifecycle.asStateFlow(this)
        .filter { it == Lifecycle.State.RESUMED }
        .collect {
            // Runs again after each pause and resume.
            vm.fetchData()
        }
}
