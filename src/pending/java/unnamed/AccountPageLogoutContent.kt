@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.accountpage.business.CompanyList
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel

class AccountPageLogoutContent(
    private val logoutState: ScrollableListState,
    private val onBack: (Any?) -> Unit,
    private val viewModel: AccountPageContainerViewModel,
    private val onAction: (Any?) -> Unit
) : Function3<() -> Unit, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(onClickLogout: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // Compares onClickLogout only when the caller has not already provided its change bits.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClickLogout)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // A new LogoutActions is created on every execution, because it is not remembered.
            val logoutActions = LogoutActions(onClickLogout, onBack, onAction, viewModel)

            CompanyList(
                logoutActions,
                logoutState,
                null,
                null,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
