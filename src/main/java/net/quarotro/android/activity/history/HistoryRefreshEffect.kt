/*
 * Reloads the history list when the lifecycle is resumed: the lifecycle's states are collected in
 * the calling scope, ResumedFilterCollector lets only RESUMED through, and HistoryRefreshCollector
 * then sends RefreshList for the account, if there is one.
 */
package net.quarotro.android.activity.history

import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectHistoryRefresh(
    lifecycle: Lifecycle,
    parkingUserId: Long?,
    viewModel: HistoryViewModel
) {
    lifecycle
        .asStateFlow(scope = this)
        .collect(
            ResumedFilterCollector(
                downstream = HistoryRefreshCollector(
                    parkingUserId = parkingUserId,
                    viewModel = viewModel
                )
            )
        )
}
