/*
 * Runs a one-time start check for the account details screen: a missing account is reported as an
 * error, otherwise the screen-seen tracking event is logged.
 */
package net.quarotro.android.corporate.feature.accountdetails.navigation

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel
import net.quarotro.android.corporate.feature.common.exception.CorporateException

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class InitialTrackingEffect(
    private val viewModel: AccountDetailsViewModel,
    private val handledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!handledState.value) {
            // The flag is set before the work below, so a later run of this effect skips it even
            // when the error branch is taken.
            handledState.value = true

            if (viewModel.account == null) {
                viewModel.handleError(
                    CorporateException.UnknownCorporateAccountException("No corporate account found")
                )
            } else {
                viewModel.tracking.logCorporateAccountEditScreenSeen(
                    from = viewModel.navigationSource,
                )
            }
        }
    }
}
