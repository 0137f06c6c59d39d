package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.accountpage.container.AccountPageCallbacks
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel
import net.quarotro.android.accountpage.personalaccount.PersonalAccountPage

/**
 * Returns a composable that still needs the logout callback; it is placed fourth in
 * AccountPageCallbacks, so argument order must match that constructor.
 */
fun accountPageContent(
    accountState: ScrollableListState,
    onBack: Function0<*>,
    onAccountClick: Function1<*, *>,
    onEditClick: Function0<*>,
    onHelpClick: Function0<*>,
    onPaymentClick: Function1<*, *>,
    onDeleteClick: Function0<*>,
    onLanguageClick: Function1<*, *>,
    viewModel: AccountPageContainerViewModel,
): @Composable (onClickLogout: Function0<*>) -> Unit = { onClickLogout ->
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
        null,
        null,
    )
}
