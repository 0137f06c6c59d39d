@file:JvmName("SingleMopPaymentSettingsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * The payment settings page of an account with a single method of payment per billing account
 * (declared nowhere; written from its call in PaymentSettingsScreen and its parts): the top bar
 * (the page's title, the back arrow calling [onDismiss] and, when the server gave a help address,
 * the help icon opening it), then the private account's section (PaymentSettingsSections) and the
 * business accounts' section (BusinessPaymentSection) in a scrolling column, and the page's
 * snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleMopPaymentSettings(
    viewState: PaymentSettingsViewState,
    snackbarState: RallySnackbarHostState,
    onDismiss: () -> Unit,
    actions: SingleMopPaymentSettingsButtonActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        containerColor = LocalColorPalette.current.background,
        topBar = {
            val helpUrl = viewState.helpUrl
            // The help action is rebuilt when the actions or the address change, so it never
            // opens an old address.
            val trailingIcon = if (helpUrl == null) {
                null
            } else {
                val onHelp = remember(actions, helpUrl) { { actions.onHelp(helpUrl) } }
                TopBarTrailingIcon(
                    LocalAccountIconResources.current.helpIcon,
                    stringResource(R.string.payment_settings_screen_help),
                    onHelp,
                )
            }
            TopBar(
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
                config = TopBarConfig.Text(stringResource(R.string.payment_settings_screen_title)),
                showBackArrow = true,
                onBackClick = onDismiss,
                trailingIcon = trailingIcon,
            )
        },
        snackbarHost = { RallySnackbarHost(snackbarState) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(16.dp, paddingValues.calculateTopPadding(), 16.dp, 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(24.dp))
            PaymentSettingsSections.PrivateAccountSection(
                hasMop = viewState.hasPrivateAccount,
                privateSingleMopPaymentInfo = viewState.privateSingleMopPaymentInfo,
                message = viewState.privateInfoMessage,
                privateCreditInfo = viewState.privateCreditInfo,
                actions = actions,
                parkingFineReference = viewState.payFineUrl,
            )
            BusinessPaymentSection(
                isBusinessAccountSelected = viewState.hasBusinessAccounts,
                businessSingleMopPaymentInfo = viewState.businessSingleMopPaymentInfos,
                onAddBusinessAccountSelected = actions.onAddBusinessAccountSelected,
                message = viewState.businessInfoMessage,
                onBusinessPaymentSectionSelected = actions.onBusinessPaymentSectionSelected,
            )
        }
    }
}
