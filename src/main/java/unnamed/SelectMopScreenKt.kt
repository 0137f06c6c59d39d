/*
 * Renders the payment-method selection screen: a Scaffold with a top bar, a scrollable description
 * and payment-method list ending in an add button, and a confirmation popup chosen from the screen
 * state's popup state. Row clicks pass the method id up through onPaymentMethodClick. System back
 * and the top bar's back button both call onDismissClick. The popup is emitted after the content
 * inside the Scaffold body. The file-level opt-in is needed because the top app bar scroll
 * behaviour is experimental Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.PersistentList
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R as SelectMopStrings
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Shows a success popup for Set, a loading popup for Loading, and nothing for any other state;
 * dismissing either popup hands the state's paymentMethodType to onConfirmationDismiss.
 */
@Composable
private fun ConfirmationPopup(
    state: PaymentMethodState,
    onConfirmationDismiss: (String) -> Unit,
) = when (state) {
    is PaymentMethodState.Set -> FullScreenPopup(
        state = UiMessageState.Message(
            message = stringResource(SelectMopStrings.string.select_mop_confirmation_set_message),
            type = PopupType.SUCCESS,
            null,
        ),
        onDismiss = {
            onConfirmationDismiss(state.paymentMethodType)
        },
    )
    is PaymentMethodState.Loading -> FullScreenPopup(
        state = UiMessageState.Loading(stringResource(SelectMopStrings.string.select_mop_confirmation_loading_message)),
        onDismiss = {
            onConfirmationDismiss(state.paymentMethodType)
        },
    )
    else -> Unit
}

@Composable
fun SelectMopScreen(
    state: CorporateReuseB2CMoPScreenState,
    onDismissClick: () -> Unit,
    onPaymentMethodClick: (Long) -> Unit,
    onAddPaymentMethodClick: () -> Unit,
    onConfirmationDismiss: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Intercepts system back while this screen is in the composition and treats it exactly like
    // the top bar back button.
    BackHandler(onBack = onDismissClick)

    // The top app bar state is remembered, so this behaviour keeps its collapse state across
    // recompositions before being handed to RallyTopAppBar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // The test tag is appended to the caller's modifier, so any modifiers the caller passes still
    // apply.
    Scaffold(
        topBar = {
            RallyTopAppBar(scrollBehavior = scrollBehavior, onBackClick = onDismissClick)
        },
        modifier = modifier.testTag("select_method_of_payment_screen_content"),
    ) { innerPadding ->
        SelectMopContent(
            innerPadding,
            state,
            onPaymentMethodClick,
            onAddPaymentMethodClick,
        )
        // Emitted after the content on every recomposition, but it draws nothing unless the popup
        // state is Set or Loading.
        ConfirmationPopup(state.popupState, onConfirmationDismiss)
    }
}

@Composable
private fun SelectMopContent(
    innerPadding: PaddingValues,
    state: CorporateReuseB2CMoPScreenState,
    onPaymentMethodClick: (Long) -> Unit,
    onAddPaymentMethodClick: () -> Unit,
) {
    // The Scaffold's inner padding is applied first, so the column starts below the top bar.
    val modifier: Modifier = Modifier.fillMaxSize().padding(innerPadding)

    // The horizontal padding comes before verticalScroll, so the side margins stay fixed while the
    // content scrolls inside them.
    Column(
        modifier = modifier
            .padding(horizontal = RallyDimens.spacing.horizontal)
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(AppDimensions.spacing.medium))
        val description = stringResource(SelectMopStrings.string.select_mop_description)
        Text(
            text = description,
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
        // The gaps below the description and after the list reuse the horizontal spacing value,
        // while the top gap uses AppDimensions medium spacing.
        Spacer(Modifier.height(RallyDimens.spacing.horizontal))

        // The devices are converted to a persistent list because PaymentMethodList accepts only
        // that type.
        PaymentMethodList(
            state.selectedMoP,
            state.paymentDevices.toPersistentList(),
            onPaymentMethodClick,
            onAddPaymentMethodClick,
        )
        Spacer(Modifier.height(RallyDimens.spacing.horizontal))
    }
}

/**
 * Builds one selectable row per payment method and marks a row selected when its id equals
 * selectedMoP, then appends the add button last. For example, ids 3 and 7 with selectedMoP 7 give
 * three rows: 3 unselected, 7 selected, then add. If no id matches, no row is selected. An empty
 * list shows only the add button.
 */
@Composable
private fun PaymentMethodList(
    selectedMoP: Long,
    devices: PersistentList<PaymentMethodModel>,
    onPaymentMethodClick: (Long) -> Unit,
    onAddPaymentMethodClick: () -> Unit,
) {
    // Built before the rows so it can be appended after all of them.
    val addButton = RallyListItem.ActionItem(
        LocalIcons.current.addIcon,
        RallyListItem.Action(
            text = stringResource(id = SelectMopStrings.string.select_mop_add_mop_button_text),
            status = RallyListItem.Status.PRIMARY,
        ),
        onClick = onAddPaymentMethodClick,
    )

    // Each row's onClick lambda captures its own model id, so tapping a row reports that row's id.
    RallyList(
        items = (devices.map { model ->
            PaymentListItemFactory.buildSelectableItem(
                model.viewData,
                selected = model.id == selectedMoP,
                onClick = { onPaymentMethodClick(model.id) },
                null,
                enabled = true,
            )
        } + addButton)
            .toImmutableList(),
        modifier = Modifier.testTag("select_method_of_payment_screen_payment_method_list"),
    )
}
