/*
 * Renders the business payment settings screen, which shows company details and a list of payment
 * devices. The entry composable collects the view model's screen state and edit-sheet state, and
 * reloads data each time the screen is resumed. It also merges navigation callbacks and
 * view-model-backed actions into one actions object. ScreenState then picks the loading indicator,
 * the error view or the scaffold. The scaffold holds the scrollable content and a bottom sheet for
 * the device whose id matches the edit sheet's id; only admins get clickable rows and the add row.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.android.payments.paymentsettings.ui.PaymentSettingsLoadingIndicator
import unnamed.BusinessPaymentSettingsActions
import unnamed.BusinessPaymentSettingsMultipleMopState
import unnamed.EditSheetState
import unnamed.PaymentMethodBottomSheet
import unnamed.ErrorContent
import unnamed.LocalIcons
import unnamed.LocalColorPalette
import unnamed.PaymentListItemFactory
import unnamed.PaymentSettingsSections
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig

@Composable
public fun PaymentSettingsContent(
    paddingValues: PaddingValues,
    state: BusinessPaymentSettingsMultipleMopState,
    actions: BusinessPaymentSettingsActions
) {
    // Only the scaffold's top padding is used here; the bottom edge comes from
    // navigationBarsPadding plus the fixed 16dp.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A banner appears only when both the message and its style are non-null, so a message
        // with a null style renders nothing.
        state.infoMessage?.let { infoMessage ->
            infoMessage.style?.let {
                PaymentSettingsSections.InfoMessageBanner(infoMessage, it)
            }
        }

        val companyName = stringResource(R.string.business_payment_settings_screen_company_name_title)
        // Two fixed rows. The subscription row shows its subtitle without an emptiness check,
        // unlike the company row.
        RallyList(
            listOf(
                // Without a company name the title itself is shown as the row label
                RallyListItem.Standard(
                    icon = LocalIcons.current.b2B,
                    title = RallyListItem.Title.Plain(companyName),
                    subtitle = RallyListItem.Subtitle.Lines(persistentListOf(state.companyName)).takeIf { state.companyName.isNotEmpty() },
                ),
                RallyListItem.Standard(
                    icon = LocalIcons.current.subscription,
                    title = RallyListItem.Title.Plain(
                        stringResource(R.string.business_payment_settings_screen_subscription_type_title),
                        null
                    ),
                    subtitle = RallyListItem.Subtitle.Lines(persistentListOf(state.subscriptionType)),
                )
            ).toImmutableList()
        )

        // Payment rows sit in the same scrolling column, below the info rows.
        PaymentMethodList(state, actions)
    }
}

@Composable
public fun BusinessPaymentSettingsMultipleMopScreen(
    onBackClick: () -> Unit,
    onAddPaymentMethodClick: (String) -> Unit,
    onEditWalletClick: (String, String) -> Unit,
    onRemovePaymentCardClick: (String) -> Unit,
    model: BusinessPaymentSettingsMultipleMopViewModel = hiltViewModel()
) {
    // Both flows are collected lifecycle-aware, so collection pauses while the screen is below
    // STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    val editSheetState by model.editSheet.uiState.collectAsStateWithLifecycle()

    // System back is routed to the same callback the top bar's back button uses.
    BackHandler { onBackClick() }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle object, so the effect restarts only if that object changes.
    // repeatOnLifecycle runs refreshData on every entry to RESUMED and cancels the block on
    // leaving it, so data reloads after returning from the add or edit screens.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.refreshData()
        }
    }

    // Navigation lambdas pass straight through. The sheet dismiss, options click and
    // setPaymentMethodForFeature slots are filled by action objects built around the model.
    ScreenState(
        state,
        editSheetState,
        BusinessPaymentSettingsActions(
            onBackClick = onBackClick,
            onAddMultiplePaymentMethodSelected = { paymentProfileId -> onAddPaymentMethodClick(paymentProfileId) },
            onEditSheetDismiss = DismissEditSheetAction(model),
            onPaymentMethodOptionsClick = EditPaymentProfileAction(model),
            onEditWalletClick = onEditWalletClick,
            setPaymentMethodForFeature = DeletePaymentProfileAction(model),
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
    // Loading is checked before error, so when both flags are true the loading indicator wins.
    if (state.isLoading) {
        PaymentSettingsLoadingIndicator()
        return
    }
    if (state.isError) {
        // The retry button calls onBackClick, so retrying leaves the screen instead of reloading.
        ErrorContent(stringResource(R.string.generic_error_title), onRetry = actions.onBackClick)
        return
    }
    EditSheetScaffold(state, editSheetState, actions)
}

@OptIn(ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
public fun EditSheetScaffold(
    state: BusinessPaymentSettingsMultipleMopState,
    editSheetState: EditSheetState,
    actions: BusinessPaymentSettingsActions
) {
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.background)
            .systemBarsPadding()
    ) {
        // Setting testTagsAsResourceId exposes test tags as resource ids to UI automation, which
        // needs the ExperimentalComposeUiApi opt-in.
        Scaffold(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .systemBarsPadding(),
            topBar = {
                TopBar(
                    TopAppBarDefaults.pinnedScrollBehavior(),
                    TopBarConfig.Text(stringResource(R.string.business_payment_settings_screen_title)),
                    true,
                    actions.onBackClick,
                )
            },
            containerColor = LocalColorPalette.current.background
        ) { paddingValues ->
            PaymentSettingsContent(
                paddingValues,
                state,
                actions
            )
        }
        // The sheet sits outside the Scaffold in the same Column. Its device is null when there is
        // no profile, no device list or no id match. For example, if editPaymentMethodId is absent
        // from paymentDevices, a null device is passed.
        PaymentMethodBottomSheet(
            editSheetState,
            state.paymentProfile?.paymentDevices?.find {
                it.id == editSheetState.editPaymentMethodId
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
    // A mutable list is filled during composition and converted to an immutable list only at the
    // end, for RallyList.
    val list = ArrayList<RallyListItem>()
    // A null device list yields no device rows, but admins still get the add row below.
    state.paymentDeviceViewData?.forEach { item ->
        val device = item.view
        when (item.type) {
            // For admins, a card click passes the item id to onPaymentMethodOptionsClick, which
            // the screen binds to the model's edit action. Non-admins get a row with no click
            // handler.
            PaymentProfileDeviceType.CARD -> {
                list.add(
                    PaymentListItemFactory.buildListItem(
                        device,
                        onClick = if (state.isAdmin) {
                            {
                                actions.onPaymentMethodOptionsClick(
                                    item.id
                                )
                            }
                        } else {
                            null
                        }
                    )
                )
            }

            // Google Pay entries produce no row at all.
            PaymentProfileDeviceType.GOOGLE_PAY -> Unit
            // For admins, a recurring Apple Pay row's click goes directly to
            // onRemovePaymentCardClick with the item id.
            PaymentProfileDeviceType.APPLE_PAY_RECURRING -> {
                list.add(
                    PaymentListItemFactory.buildListItem(
                        device,
                        onClick = if (state.isAdmin) {
                            {
                                actions.onRemovePaymentCardClick(
                                    item.id
                                )
                            }
                        } else {
                            null
                        }
                    )
                )
            }

            // Wallet clicks need both the profile id and the item id. If paymentProfile is null
            // when the row is tapped, the click does nothing.
            PaymentProfileDeviceType.WALLET -> {
                list.add(
                    PaymentListItemFactory.buildListItem(
                        device,
                        onClick = if (state.isAdmin) {
                            {
                                state.paymentProfile?.let {
                                    actions.onEditWalletClick(it.paymentProfileId, item.id)
                                }
                            }
                        } else {
                            null
                        }
                    )
                )
            }
        }
    }

    // The add row is appended after every device row and exists only for admins.
    if (state.isAdmin) {
        list.add(
            PaymentSettingsSections.actionItem(
                LocalIcons.current.addIcon,
                stringResource(R.string.business_payment_settings_screen_add_payment_method),
            ) {
                // The add row passes the profile id, and like the wallet row it is a no-op when
                // there is no profile.
                state.paymentProfile?.let { actions.onAddMultiplePaymentMethodSelected(it.paymentProfileId) }
            }
        )
    }
    RallyList(list.toImmutableList())
}
