// Piece of unnamed/SwitchedFunction1.kt (same directory); not compiled. Cut in session 10 wave 22 (hasongoing):
// kind 0 reads CreditsOverviewViewModel (pending, does not compile yet); it goes back as the first branch of
// invoke's when when that compiles. Session 28 (wallet6): the view model compiles; its uiState is read-only (the update
// is written as the view model's onAutoTopUpCheckChanged, from this body), so the branch still waits.

import kotlinx.coroutines.flow.update
import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel

            0 -> {
                // Only topUpInfo changes; if it is null the state stays without top-up info.
                val isAutoTopUp = p1 as Boolean
                val shareUiState = (target as CreditsOverviewViewModel).uiState
                shareUiState.update {
                    it.copy(
                        topUpInfo = it.topUpInfo?.copy(isAutoTopUp = isAutoTopUp),
                    )
                }
                Unit
            }
