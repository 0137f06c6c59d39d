package net.quarotro.android.accountpage.container

import android.net.Uri

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

import unnamed.LegalLinkActions
import unnamed.SupportLinkActions

/**
 * Bundles the forwarding lambdas of the account page, together with the link actions
 * built from the link handler and the view model.
 */
class AccountPageCallbacks(
    val onBack: () -> Unit,
    val onAccountClick: (Long) -> Unit,
    val onClose: () -> Unit,
    val onLogout: () -> Unit,
    val onEditDetails: () -> Unit,
    val onRemoveAccount: (Long) -> Unit,
    val emailResultProvider: () -> AddEditEmailResult,
    onLinkClick: (Uri) -> Unit,
    viewModel: AccountPageContainerViewModel,
) {
    /**
     * Both action sets are built once at construction from the same onLinkClick and viewModel.
     * Neither of those is kept as a property, so they cannot be swapped later.
     */
    val legalLinkActions = LegalLinkActions(onLinkClick, viewModel)
    val supportLinkActions = SupportLinkActions(onLinkClick, viewModel)
}
