package net.quarotro.android.activity.history

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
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
import unnamed.AnalyticsRecorderHolder5
import unnamed.HistoryUiModel
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.map
import androidx.lifecycle.viewModelScope

class HistoryViewModel(
    repository: ParkingHistoryRepoImpl,
    accountUserChoice: AccountSelection,
    accountRepo: AccountStore,
    private val errorRecorder: CrashlyticsLogger,
    private val historyTracker: AnalyticsRecorderHolder5,
) : ViewModel() {

    // Mutable state to track the current account
    private var parkingUserId: Long? =
        accountUserChoice.selectedAccount.value?.parkingUserId

    // Create an InvalidatingPagingSourceFactory with a factory that uses the current account
    private val pagingSourceFactory =
        InvalidatingPagingSourceFactory {
            // The factory reads the current value of parkingUserId each time, so sources created
            // after an account switch use the new ID.
            HistoryPagingSource(repository, parkingUserId)
        }

    /**
     * Each page is mapped to UI models (HistoryUiMappingFlow was this map compiled); cachedIn keeps loaded pages across collectors
     * and configuration changes for the ViewModel's lifetime.
     */
    val pagingFlow: Flow<PagingData<HistoryUiModel>> =
        Pager(
            // The first commit named no page size (its config stood as DefaultRangeConstants, two zero bounds).
            // The first load is one page too: the source asks for page numbers with the load size as
            // the page size, so a larger first load would make page 1 repeat its rows.
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = pagingSourceFactory,
        ).flow.map { pagingData -> pagingData.map { item -> item.toHistoryUiModel() } }
            .cachedIn(viewModelScope)

    val accounts: StateFlow<List<Account>> = accountRepo.accountsFlow()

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
                // The factory forgets the sources it invalidates
                pagingSourceFactory.invalidate()
            }

            is HistoryAction.TrackScreenSeen -> {
                // Each card-seen flag from the command fills its own field of the screen-seen
                // event.
                historyTracker.analyticsRecorder.track(
                    ActivityScreenSeenEvents(
                        activeSessionsCardSeen = command.data.activeSessionsCardSeen,
                        accountSelectorSeen = command.data.accountSelectorCardSeen,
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
