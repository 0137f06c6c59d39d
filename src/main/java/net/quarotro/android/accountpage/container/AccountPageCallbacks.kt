package net.quarotro.android.accountpage.container

import android.net.Uri

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

/**
 * Bundles the forwarding lambdas of the account page, together with the link actions
 * built from the link handler and the view model.
 * (The link actions, LegalLinkActions and SupportLinkActions, declared nowhere and read by no page, stand in
 * src/outside/java/net/quarotro/android/accountpage/container/AccountPageCallbacks.2.kt.)
 */
class AccountPageCallbacks(
    val onBack: () -> Unit,
    val onAccountClick: (Long) -> Unit,
    val onClose: () -> Unit,
    val onLogout: () -> Unit,
    val onEditDetails: () -> Unit,
    val onRemoveAccount: (Long) -> Unit,
    val emailResultProvider: () -> AddEditEmailResult?,
    onLinkClick: (Uri) -> Unit,
    viewModel: AccountPageContainerViewModel,
)
