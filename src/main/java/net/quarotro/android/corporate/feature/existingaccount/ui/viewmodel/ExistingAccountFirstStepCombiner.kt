package net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel

import unnamed.CorporateExistingAccountFirstStepScreenState
import unnamed.CorporateJoinAccountModel

/**
 * The first step's state with the server's join request (written from its one caller, the view model's combine):
 * the request, once it has come (null when the server gave none), ends the loading and is the one the page shares.
 */
internal suspend fun existingAccountFirstStepCombiner(
    state: CorporateExistingAccountFirstStepScreenState,
    joinAccount: CorporateJoinAccountModel?,
): CorporateExistingAccountFirstStepScreenState = state.copy(
    isLoading = false,
    joinAccountRequest = joinAccount?.let {
        CorporateExistingAccountFirstStepScreenState.JoinAccountRequest(it.title, it.message, it.deeplink)
    },
)
