package unnamed

import net.quarotro.android.accountpage.container.AccountPageContainerViewModel

/**
 * The company list's callbacks on the account page's business tab (written from its caller, AccountPageLogoutContent,
 * which builds it from the pager's logout click, the page's corporate registration and business details navigations
 * and the container's view model): the button under the list is the logout, the add-business row opens the
 * registration, a company's row its business details.
 */
class LogoutActions(
    val onClickLogout: () -> Unit,
    val onBack: (Long) -> Unit,
    val onAction: (Long) -> Unit,
    val viewModel: AccountPageContainerViewModel,
) : CompanyListCallBacks {
    override val onCompanyClick: (Long) -> Unit get() = onAction
    override val onAddCompany: (Long) -> Unit get() = onBack
    override val onRevealPrivateAccountsClick: () -> Unit get() = onClickLogout
}
