/*
 * Returns a composable that takes a logout callback and shows PersonalAccountPage with the given
 * scroll state. The other callbacks and the view model are fixed when this function runs; only
 * onClickLogout is supplied when the returned lambda is called.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import net.quarotro.android.accountpage.container.AccountPageCallbacks
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel
import net.quarotro.android.accountpage.personalaccount.PersonalAccountPage
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

/**
 * AccountPageCallbacks receives its arguments by position, with onClickLogout fourth, between
 * onEditClick and onHelpClick; reordering same-typed arguments would still compile.
 */
fun accountPageContent(
    accountState: ScrollState,
    onBack: () -> Unit,
    onAccountClick: (Long) -> Unit,
    onEditClick: () -> Unit,
    onHelpClick: () -> Unit,
    onPaymentClick: (Long) -> Unit,
    onDeleteClick: () -> AddEditEmailResult?,
    onLanguageClick: (Uri) -> Unit,
    viewModel: AccountPageContainerViewModel,
): @Composable (onClickLogout: () -> Unit) -> Unit = { onClickLogout ->
    PersonalAccountPage(
        AccountPageCallbacks(
            onBack,
            onAccountClick,
            onEditClick,
            onClickLogout,
            onHelpClick,
            onPaymentClick,
            onDeleteClick,
            onLanguageClick,
            viewModel,
        ),
        accountState,
    )
}
