@file:JvmName("MultipleMopPaymentSettingsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * The payment settings page of an account whose methods of payment are payment profiles (declared
 * nowhere; written from its call in PaymentSettingsScreen and its surviving parts): the top bar
 * (the page's title and the back arrow calling [onDismiss]), then in a scrolling column (16dp at
 * the sides and bottom, the scaffold's top padding, a 24dp gap) the private account's card
 * ([PrivateMultipleMopSection]) and the business accounts ([BusinessMultipleMopSection]), and the
 * page's snackbar. [feature] is the edit payment method sheet's state, drawn by
 * [PaymentMethodBottomSheet] over the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultipleMopPaymentSettings(
    viewState: PaymentSettingsViewState,
    feature: EditSheetState,
    snackbarState: RallySnackbarHostState,
    onDismiss: () -> Unit,
    actions: MultipleMopPaymentSettingsButtonActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        containerColor = LocalColorPalette.current.background,
        topBar = {
            TopBar(
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
                config = TopBarConfig.Text(stringResource(R.string.payment_settings_screen_title)),
                showBackArrow = true,
                onBackClick = onDismiss,
            )
        },
        snackbarHost = { RallySnackbarHost(snackbarState) },
    ) { paddingValues ->
        // Top padding comes from the scaffold; the sides and bottom use a fixed 16 dp.
        Column(
            modifier = Modifier
                .padding(16.dp, paddingValues.calculateTopPadding(), 16.dp, 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(LocalColorPalette.current.background),
        ) {
            Spacer(Modifier.height(24.dp))
            // Without a private payment profile the private card is left out.
            viewState.multipleMopPaymentInfo.privateMultipleMopInfo?.let { privateInfo ->
                PrivateMultipleMopSection(privateInfo, viewState.privateInfoMessage, actions)
            }
            BusinessMultipleMopSection(
                viewState.hasBusinessAccounts,
                viewState.multipleMopPaymentInfo.businessMultipleMopInfo,
                viewState.businessInfoMessage,
                actions,
            )
        }
    }
    // The edit payment method sheet of a card's row (its options), over the scaffold: the private profile's device
    // of the sheet's id.
    PaymentMethodBottomSheet(
        feature,
        viewState.multipleMopPaymentInfo.privateMultipleMopInfo?.paymentProfile?.paymentDevices?.find {
            it.id == feature.editPaymentMethodId
        },
        actions.onEditSheetDismiss,
        actions.setPaymentMethodForFeature,
        actions.onRemovePaymentCardClick,
    )
}

/**
 * The private account's payment profile: its title, the info message's banner, one row per device
 * (a card opens its payment method options, a wallet its edit page, an Apple Pay recurring device
 * its removal; the wallet only while wallets are enabled), the add-payment-method row (the
 * profile's id) and the discount codes row (the profile's billing account).
 */
@Composable
fun PrivateMultipleMopSection(
    info: PrivateMultipleMopInfo,
    message: InfoMessage?,
    actions: MultipleMopPaymentSettingsButtonActions,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 32.dp)) {
        Text(
            text = stringResource(R.string.payment_settings_screen_private_title),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.sectionTitle,
        )
        Spacer(Modifier.height(12.dp))
        val style = message?.style
        if (message != null && style != null) {
            PaymentSettingsSections.InfoMessageBanner(message, style)
            Spacer(Modifier.height(8.dp))
        }
        val profile = info.paymentProfile
        val items = ArrayList<RallyListItem>()
        info.deviceViews.forEach { device ->
            when (device.type) {
                PaymentProfileDeviceType.CARD ->
                    items.add(
                        PaymentListItemFactory.buildListItem(device.view, { actions.onPaymentMethodOptionsClick(device.id) }),
                    )
                PaymentProfileDeviceType.WALLET ->
                    if (info.isWalletEnabled) {
                        items.add(
                            PaymentListItemFactory.buildListItem(
                                device.view,
                                { actions.onEditWalletClick(profile.paymentProfileId, device.id) },
                            ),
                        )
                    }
                PaymentProfileDeviceType.APPLE_PAY_RECURRING ->
                    items.add(
                        PaymentListItemFactory.buildListItem(device.view, { actions.onRemovePaymentCardClick(device.id) }),
                    )
                PaymentProfileDeviceType.GOOGLE_PAY ->
                    items.add(PaymentListItemFactory.buildListItem(device.view))
            }
        }
        items.add(
            PaymentSettingsSections.actionItem(
                LocalAccountIconResources.current.addIcon,
                stringResource(R.string.payment_settings_screen_add_payment_method),
            ) { actions.onAddPaymentMethodClick(profile.paymentProfileId) },
        )
        RallyList(items.toImmutableList(), Modifier.testTag("paymentSettingScreen_private_payment_methods_view"))
        Spacer(Modifier.height(16.dp))
        RallyList(
            persistentListOf(
                RallyListItem.Navigation(
                    icon = LocalAccountIconResources.current.discountIcon,
                    title = RallyListItem.Title.Text(stringResource(R.string.discounts_list_title)),
                    onClick = { actions.onDiscountCodeClick(info.billingAccountId) },
                ),
            ),
        )
    }
}

/**
 * The business accounts: their title, the info message's banner and one row per business account
 * (its company name and payment status; a click opens the account's payment settings), or, with
 * no business account, the add-business-account row.
 */
@Composable
fun BusinessMultipleMopSection(
    hasBusinessAccounts: Boolean,
    businessAccounts: List<BusinessMultipleMopInfo>,
    message: InfoMessage?,
    actions: MultipleMopPaymentSettingsButtonActions,
) {
    Column {
        Text(
            text = stringResource(R.string.payment_settings_screen_business_title),
            color = LocalColorPalette.current.titleText,
            style = LocalAppTypography.current.sectionTitle,
        )
        Spacer(Modifier.height(12.dp))
        if (hasBusinessAccounts) {
            val style = message?.style
            if (message != null && style != null) {
                PaymentSettingsSections.InfoMessageBanner(message, style)
                Spacer(Modifier.height(8.dp))
            }
            RallyList(
                businessAccounts.map { account ->
                    val status = PaymentDeviceViewMapper.getStatusLabel(
                        PaymentMopMessages.Standard,
                        account.displayablePaymentStatus,
                        DisplayablePaymentStatus.entries,
                        false,
                    )
                    RallyListItem.Standard(
                        icon = LocalAccountIconResources.current.b2BIcon,
                        title = RallyListItem.Title.Text(account.companyName),
                        text = status?.let { RallyListItem.TextRow(stringResource(it.statusText), it.statusType) },
                        onClick = { actions.onBusinessAccountMultipleMopClick(account.billingAccountId) },
                    )
                }.toImmutableList(),
            )
        } else {
            RallyList(
                persistentListOf(
                    PaymentSettingsSections.actionItem(
                        LocalAccountIconResources.current.b2BIcon,
                        stringResource(R.string.payment_settings_screen_add_business_account),
                        actions.onAddBusinessAccountClick,
                    ),
                ),
                Modifier.testTag("paymentSettingScreen_add_corporate_account_button"),
            )
        }
    }
}
