package net.quarotro.android.referral

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.referral.impl.ReferralViewModel
import unnamed.ReferralInviteScreen

/**
 * The invite page drawn from the view model's states: the error sheet while the link is missing,
 * the link once loaded, and the texts of the account's referral program.
 */
@Composable
fun ReferralInviteScreen(
    onBackClick: () -> Unit,
    onTermsAndConditionsUrlClick: () -> Unit,
    onCopyLinkButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
    viewModel: ReferralViewModel,
) {
    val hasEmptyLink by viewModel.hasEmptyLinkState.collectAsStateWithLifecycle()
    val link by viewModel.shareMessageState.collectAsStateWithLifecycle()
    val body by viewModel.contentState.collectAsStateWithLifecycle()
    ReferralInviteScreen(
        hasEmptyLink,
        link,
        body,
        onBackClick,
        onTermsAndConditionsUrlClick,
        onCopyLinkButtonClick,
        onShareButtonClick,
    )
}
