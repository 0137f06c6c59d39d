package net.quarotro.android.activity.history

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl
import unnamed.AccountSelection
import unnamed.AccountSelectorTappedEvent
import unnamed.AccountStore
import unnamed.ActivityScreenSeenEvents
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.DefaultRangeConstants
import unnamed.HistoryTracker
import unnamed.PagingSourceTracker
import androidx.lifecycle.viewModelScope

class HistoryViewModel(
    repository: ParkingHistoryRepoImpl,
    accountUserChoice: AccountSelection,
    accountRepo: AccountStore,
    private val errorRecorder: CrashlyticsLogger,
    private val historyTracker: HistoryTracker,
) : ViewModel() {

    // Mutable state to track the current account
    private var parkingUserId: Long? =
        accountUserChoice.selectedAccount.value?.parkingUserId

    // Create a PagingSourceTracker with a factory that uses the current account
    private val pagingSourceFactory =
        PagingSourceTracker {
            // The factory reads the current value of parkingUserId each time, so sources created
            // after an account switch use the new ID.
            HistoryPagingSource(repository, parkingUserId)
        }

    /**
     * The identity map leaves the data unchanged; cachedIn keeps loaded pages across collectors
     * and configuration changes for the ViewModel's lifetime.
     */
    val pagingFlow: Flow<PagingData<HistoryItem>> =
        Pager(
            config = DefaultRangeConstants(),
            pagingSourceFactory = pagingSourceFactory,
        ).flow.map { pagingData -> pagingData }
            .cachedIn(viewModelScope)

    val accounts: Flow<List<Account>> = accountRepo.accountsFlow()

    /**
     * Every HistoryAction is handled here; RefreshList must set the ID before invalidating, or the
     * new source would still load the old account.
     */
    fun handleCommand(command: HistoryAction) {
        when (command) {
            is HistoryAction.ReportError -> {
                errorRecorder.log(command.error)
            }

            // Handle account switch: invalidate the pager and recreate with new account ID
            is HistoryAction.RefreshList -> {
                // Update the current account ID
                parkingUserId = command.parkingUserId

                // Invalidate all active paging sources to force refresh
                // The PagingSourceTracker will automatically unregister invalidated sources
                pagingSourceFactory.invalidateAll()
            }

            is HistoryAction.TrackScreenSeen -> {
                // Each card-seen flag from the command fills its own field of the screen-seen
                // event.
                historyTracker.analyticsRecorder.track(
                    ActivityScreenSeenEvents(
                        isCampusCardSeen = command.data.activeSessionsCardSeen,
                        isActiveParkingAreaSeen = command.data.accountSelectorCardSeen,
                    ),
                )
            }

            is HistoryAction.Empty -> {
                // An Empty action is recorded as an account selector tap event.
                historyTracker.analyticsRecorder.track(AccountSelectorTappedEvent())
            }
        }
    }
}
