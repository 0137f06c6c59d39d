/*
 * Renders a scrollable screen for choosing a payment device, grouped under one personal profile
 * and any number of business profiles, all driven by a single PaymentDeviceSelectorViewState.
 * Every tap is reported through one PaymentDeviceCallbacks object. PaymentDeviceSelectorScreen
 * builds a Scaffold with a pinned top bar and passes its content padding to
 * PaymentDeviceSelectorColumn. That column stacks optional information text, the personal section
 * and the business content. Both sections build their rows through PaymentDeviceList, so
 * device-selection callbacks always carry the profile id of the section the device was listed
 * under.
 */
package net.quarotro.android.payments.paymentdeviceselector.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelection
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList
import androidx.compose.material3.Scaffold
import unnamed.R
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.PaymentDeviceCallbacks
import unnamed.PaymentDeviceSelectorTopBar
import unnamed.PaymentDeviceSelectorViewState
import unnamed.PaymentDeviceView
import unnamed.PaymentListItemFactory
import unnamed.PaymentViewData

/**
 * Lists the business side: an optional header, an optional add-business-account row when showB2b
 * is set, then one block per entry in businessPaymentDeviceData. Devices entries show a selectable
 * device list. ProfileOnly entries show a single row that selects the profile itself.
 */
@Composable
fun PaymentDeviceSelectorContent(
    state: PaymentDeviceSelectorViewState,
    callbacks: PaymentDeviceCallbacks,
) {
    Column {
        // Business accounts
        if (state.showHeaders) {
            val headerTextStyle = LocalAppTypography.current.bodyEmphasisMedium
            Text(
                text = stringResource(R.string.payment_device_selector_business_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalColorPalette.current.primaryText,
                style = headerTextStyle,
            )
        }

        if (state.showB2b) {
            // The add-business-account row is its own one-item list, so it stays separate from the
            // per-profile device lists below it.
            RallyList(
                items = persistentListOf(
                    RallyListItem.Standard(
                        icon = LocalIcons.current.add,
                        title = RallyListItem.Title.Text(
                            stringResource(R.string.payment_device_selector_add_business_account),
                            RallyListItem.Status.PRIMARY,
                        ),
                        onClick = callbacks.onAddBusinessAccountClicked,
                    )
                )
            )
        }

        // The profile id is read once per entry, so the click lambdas in both branches report this
        // entry's profile and not a later one.
        state.businessPaymentDeviceData.forEach { paymentDevice ->
            val paymentProfileId = paymentDevice.paymentProfileId
            when (paymentDevice) {
                is PaymentDeviceSelection.Devices -> {
                    PaymentDeviceList(
                        paymentViewDataList = paymentDevice.devicesList.toImmutableList(),
                        selectedId = state.selectedDeviceId,
                        onPaymentDeviceClicked = { deviceId, device ->
                            callbacks.onPaymentDeviceSelected(paymentProfileId, deviceId, device)
                        },
                        onAddClick = if (paymentDevice.canManagePaymentDevice) {
                            { callbacks.onAddPaymentMethodClicked(paymentProfileId) }
                        } else {
                            // Passing null makes PaymentDeviceList leave out the
                            // add-payment-method row, so profiles where canManagePaymentDevice is
                            // false show only their existing devices.
                            null
                        },
                    )
                }

                is PaymentDeviceSelection.ProfileOnly -> {
                    // A ProfileOnly entry has no device ids, so tapping its row reports only the
                    // profile id through onProfileSelected.
                    RallyList(
                        items = persistentListOf(
                            PaymentListItemFactory.buildListItem(
                                state = paymentDevice.paymentViewData,
                                onClick = { callbacks.onProfileSelected(paymentProfileId) },
                            )
                        )
                    )
                }
            }

            // The 16dp spacer follows every business entry, including the last one.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * verticalScroll comes before both paddings, so the scaffold insets and the 16dp margin sit inside
 * the scrolled content and move with it.
 */
@Composable
fun PaymentDeviceSelectorColumn(
    paddingValues: PaddingValues,
    state: PaymentDeviceSelectorViewState,
    callbacks: PaymentDeviceCallbacks,
    scrollState: ScrollState,
) {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(paddingValues)
            .padding(16.dp),
    ) {
        // When informationText is null, no text is shown and no 16dp gap is reserved.
        state.informationText?.let { info ->
            val basicTextStyle = LocalAppTypography.current.bodyMedium
            Text(
                text = info,
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalColorPalette.current.primaryText,
                style = basicTextStyle,
            )
        }

        // The personal section appears only when a personal profile id exists and showB2C is true.
        // If the flag is false, takeIf turns the id into null and let skips the section.
        state.personalPaymentProfileId?.takeIf { state.showB2C }?.let { personalProfileId ->
            PersonalPaymentSection(
                personalProfileId = personalProfileId,
                state = state,
                callbacks = callbacks,
            )
        }

        // This flag gates all business content, including the header, the add-business row and
        // every business device list, regardless of showB2b or businessPaymentDeviceData.
        if (state.showAddBusinessButton) {
            PaymentDeviceSelectorContent(
                state = state,
                callbacks = callbacks,
            )
        }
    }
}

/**
 * Scroll state and top-app-bar state are remembered across recompositions. The pinned behaviour's
 * nested-scroll connection is attached to the Scaffold, so content scrolling reaches the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDeviceSelectorScreen(
    state: PaymentDeviceSelectorViewState,
    callbacks: PaymentDeviceCallbacks,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Keyed on Unit, this calls onLaunch once each time the screen enters composition, not on
    // recompositions caused by new state.
    LaunchedEffect(Unit) {
        callbacks.onLaunch()
    }

    // The camera-park upsell call waits in PaymentDeviceSelectorComposables.2.kt.

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PaymentDeviceSelectorTopBar(
                scrollBehavior = scrollBehavior,
                callbacks = callbacks,
            )
        },
        content = { paddingValues ->
            PaymentDeviceSelectorColumn(
                paddingValues = paddingValues,
                state = state,
                callbacks = callbacks,
                scrollState = scrollState,
            )
        },
    )
}

/**
 * Maps each entry to a selectable row that is marked selected only when its id equals selectedId.
 * For example, with ids a, b, c and selectedId "b", only the second row is selected; a null
 * selectedId selects none. Rows whose status is NEGATIVE are disabled, and rows with no status
 * stay enabled. When onAddClick is null, plus appends a null element that filterNotNull removes,
 * leaving only the device rows.
 */
@Composable
fun PaymentDeviceList(
    paymentViewDataList: ImmutableList<PaymentViewData>,
    selectedId: String?,
    onPaymentDeviceClicked: (String, PaymentDeviceView) -> Unit,
    onAddClick: (() -> Unit)?,
) {
    RallyList(
        items = paymentViewDataList
            .map { viewData ->
                PaymentListItemFactory.buildSelectableItem(
                    state = viewData.paymentViewData,
                    selected = viewData.id == selectedId,
                    onClick = { onPaymentDeviceClicked(viewData.id, viewData.paymentViewData) },
                    // Devices with a negative status can't be selected
                    enabled = viewData.paymentViewData.status?.statusType != RallyListItem.Status.NEGATIVE,
                )
            }
            .plus(
                onAddClick?.let {
                    // This builds the trailing add-payment-method row, which calls the same
                    // onAddClick the caller supplied.
                    RallyListItem.Standard(
                        icon = LocalIcons.current.add,
                        title = RallyListItem.Title.Text(
                            stringResource(R.string.payment_device_selector_add_payment_method),
                            RallyListItem.Status.PRIMARY,
                        ),
                        onClick = onAddClick,
                    )
                }
            )
            .filterNotNull()
            .toImmutableList(),
    )
}

/**
 * Shows the personal profile's devices, with 24dp of bottom padding separating them from the
 * business content. Unlike business profiles, the add-payment-method row is always present here,
 * because onAddClick is never null.
 */
@Composable
fun PersonalPaymentSection(
    personalProfileId: String,
    state: PaymentDeviceSelectorViewState,
    callbacks: PaymentDeviceCallbacks,
) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp),
    ) {
        // The personal header follows the same showHeaders flag as the business header, so the two
        // headers appear or disappear together.
        if (state.showHeaders) {
            val style = LocalAppTypography.current.bodyEmphasisMedium
            val color = LocalColorPalette.current.primaryText

            Text(
                text = stringResource(R.string.payment_device_selector_personal_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = color,
                style = style,
            )
        }

        PaymentDeviceList(
            paymentViewDataList = state.personalDevicesList.toImmutableList(),
            selectedId = state.selectedDeviceId,
            onPaymentDeviceClicked = { deviceId, device ->
                callbacks.onPaymentDeviceSelected(personalProfileId, deviceId, device)
            },
            onAddClick = { callbacks.onAddPaymentMethodClicked(personalProfileId) },
        )
    }
}
