package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.BusinessPaymentSettingsActions
import unnamed.BusinessPaymentSettingsMultipleMopState
import unnamed.BusinessPaymentSettingsTopBar
import unnamed.EditSheetState
import unnamed.ErrorScreen
import unnamed.InfoBanner
import unnamed.ListCard
import unnamed.LoadingIndicator
import unnamed.LocalIcons
import unnamed.LocalColorPalette
import unnamed.NavigationEvents
import unnamed.OnEditWalletClick
import unnamed.PaymentMethodBottomSheet
import unnamed.R
import unnamed.contentInsetsPadding
import unnamed.paymentDeviceListItem
import unnamed.screenInsetsPadding

@Composable
public fun PaymentSettingsContent(
    paddingValues: PaddingValues,
    state: BusinessPaymentSettingsMultipleMopState,
    actions: BusinessPaymentSettingsActions
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .contentInsetsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A banner is shown only when the message has a style. A message without a style is
        // dropped silently.
        state.infoMessage?.let { infoMessage ->
            infoMessage.style?.let {
                InfoBanner(
                    infoMessage.title,
                    infoMessage.message,
                    it,
                    null
                )
            }
        }

        val companyName = stringResource(R.string.business_payment_settings_screen_company_name_title)
        RallyList(
            listOf(
                // Without a company name the title itself is shown as the row label
                RallyListItem.Data(
                    icon = LocalIcons.current.company,
                    overline = RallyListItem.Title.Text(
                        companyName,
                        null
                    ).takeIf { state.companyName.isNotEmpty() },
                    label = RallyListItem.Label(
                        companyName.takeIf { state.companyName.isEmpty() } ?: state.companyName,
                        RallyListItem.Status.DEFAULT
                    )
                ),
                RallyListItem.Data(
                    icon = LocalIcons.current.subscription,
                    overline = RallyListItem.Title.Text(
                        stringResource(R.string.business_payment_settings_screen_subscription_type_title),
                        null
                    ),
                    label = RallyListItem.Label(
                        state.subscriptionType,
                        RallyListItem.Status.DEFAULT
                    )
                )
            ).toImmutableList()
        )

        PaymentMethodList(state, actions)
    }
}

@Composable
public fun BusinessPaymentSettingsMultipleMopScreen(
    onBackClick: () -> Unit,
    onAddPaymentMethodClick: (String) -> Unit,
    onEditWalletClick: OnEditWalletClick,
    onRemovePaymentCardClick: NavigationEvents,
    model: BusinessPaymentSettingsMultipleMopViewModel = hiltViewModel()
) {
    val state by model.state.collectAsStateWithLifecycle()
    val editSheetState by model.editSheet.state.collectAsStateWithLifecycle()

    // Back presses are routed to the same callback as the top bar's back button.
    BackHandler { onBackClick() }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle so the collector is restarted only if the owner changes, not on every
    // recomposition.
    LaunchedEffect(lifecycle) {
        // Reloads every time the screen reaches RESUMED, including on return from the add-card,
        // edit-wallet or remove-card flows, so the data shown reflects changes made elsewhere. The
        // block is cancelled when the lifecycle drops below RESUMED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.loadData()
        }
    }

    ScreenState(
        state,
        editSheetState,
        BusinessPaymentSettingsActions(
            onBackClick = onBackClick,
            setEditSheetState = model::setEditSheetState,
            onEditSheetDismiss = model::onEditSheetDismiss,
            setPaymentMethodForFeature = model::setPaymentMethodForFeature,
            onAddPaymentMethodClick = { paymentProfileId -> onAddPaymentMethodClick(paymentProfileId) },
            onEditWalletClick = onEditWalletClick,
            onRemovePaymentCardClick = onRemovePaymentCardClick
        )
    )
}

@Composable
public fun ScreenState(
    state: BusinessPaymentSettingsMultipleMopState,
    editSheetState: EditSheetState,
    actions: BusinessPaymentSettingsActions
) {
    // Loading takes precedence over error, and both replace the whole scaffold, so the bottom
    // sheet is not composed in these states.
    if (state.isLoading) {
        LoadingIndicator(null)
        return
    }
    if (state.isError) {
        ErrorScreen(
            actions.onBackClick
        )
        return
    }
    EditSheetScaffold(state, editSheetState, actions)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun EditSheetScaffold(
    state: BusinessPaymentSettingsMultipleMopState,
    editSheetState: EditSheetState,
    actions: BusinessPaymentSettingsActions
) {
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.background)
            .screenInsetsPadding()
    ) {
        Scaffold(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .screenInsetsPadding(),
            topBar = {
                BusinessPaymentSettingsTopBar(actions.onBackClick)
            },
            containerColor = LocalColorPalette.current.background
        ) { paddingValues ->
            PaymentSettingsContent(
                paddingValues,
                state,
                actions
            )
        }
        // Composed alongside the scaffold rather than inside it, so its visibility depends only on
        // the edit sheet state.
        PaymentMethodBottomSheet(
            editSheetState,
            state.paymentProfile?.paymentMethods?.find {
                it.id == editSheetState.paymentMethodId
            },
            actions.onEditSheetDismiss,
            actions.setPaymentMethodForFeature,
            actions.onRemovePaymentCardClick
        )
    }
}

// Payment methods
@Composable
private fun PaymentMethodList(
    state: BusinessPaymentSettingsMultipleMopState,
    actions: BusinessPaymentSettingsActions
) {
    // Built fresh on every recomposition from the current state, in the same order as the device
    // data.
    val list = ArrayList<RallyListItem.Data>()
    state.paymentDeviceViewData?.forEach { item ->
        val device = item.device
        // Google Pay devices are deliberately left out of the list. Cards open the edit sheet,
        // Apple Pay recurring goes straight to removal and wallets go to the wallet editor.
        when (item.deviceType) {
            PaymentProfileDeviceType.CARD -> {
                list.add(
                    paymentDeviceListItem(
                        device,
                        null,
                        onClick = if (state.isAdmin) {
                            {
                                actions.setEditSheetState(
                                    item.id
                                )
                            }
                        } else {
                            null
                        }
                    )
                )
            }

            PaymentProfileDeviceType.GOOGLE_PAY -> Unit
            PaymentProfileDeviceType.APPLE_PAY_RECURRING -> {
                list.add(
                    paymentDeviceListItem(
                        device,
                        null,
                        onClick = if (state.isAdmin) {
                            {
                                actions.onRemovePaymentCardClick(
                                    item
                                )
                            }
                        } else {
                            null
                        }
                    )
                )
            }

            PaymentProfileDeviceType.WALLET -> {
                list.add(
                    paymentDeviceListItem(
                        device,
                        null,
                        onClick = if (state.isAdmin) {
                            {
                                actions.onEditWalletClick(
                                    state,
                                    actions,
                                    item
                                )
                            }
                        } else {
                            null
                        }
                    )
                )
            }
        }
    }

    // Only admins get the trailing "add payment method" row. It does nothing when the state has no
    // payment profile, because the add flow needs the profile id.
    if (state.isAdmin) {
        list.add(
            RallyListItem.Data(
                icon = LocalIcons.current.add,
                label = RallyListItem.Label(
                    stringResource(R.string.business_payment_settings_screen_add_payment_method),
                    RallyListItem.Status.PRIMARY
                ),
                onClick = {
                    state.paymentProfile?.let { actions.onAddPaymentMethodClick(it.id) }
                }
            )
        )
    }
    ListCard {
        RallyList(list.toImmutableList())
    }
}
