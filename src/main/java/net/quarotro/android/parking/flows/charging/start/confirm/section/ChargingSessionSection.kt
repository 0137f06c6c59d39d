package net.quarotro.android.parking.flows.charging.start.confirm.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ChargingCallbacks
import unnamed.ChargingPinContent
import unnamed.ChargingResourceIds
import unnamed.ConfirmChargingSectionsState
import unnamed.ContextProvider.hasChargingRestriction
import unnamed.ContextProvider.isNotSwishOrMobilePay
import unnamed.DrawableIds2
import unnamed.AccountPaymentState
import unnamed.ListItemMapper
import unnamed.createAccountListItem
import unnamed.createAddMopListItem
import unnamed.RallyListSection
import unnamed.stringRes
import unnamed.TimeSpec
import kotlinx.collections.immutable.toImmutableList
import unnamed.rememberChargingEndItem
import unnamed.toEpochMillis

@ExperimentalTime
@Composable
fun ChargingSessionSection(
    state: ConfirmChargingSectionsState,
    clock: Clock,
    callbacks: ChargingCallbacks,
) {
    val plugType = state.plugType
    // Keyed on callbacks so the click handler keeps its identity across recompositions and only
    // changes when a new callbacks object arrives.
    val onChargingAreaInfoSelected = remember(callbacks) { ChargingAreaInfoSelectedFunction(0, callbacks, ChargingCallbacks::class.java, "onChargingAreaInfoSelected", "onChargingAreaInfoSelected()V", 0) as () -> Unit }
    // Keyed on state and the captured click handler, so a callbacks change also rebuilds this
    // item.
    val chargingAreaItem = remember(state, onChargingAreaInfoSelected) {
        RallyListItem.Custom(
            modifier = null,
            icon = null,
            header = null,
            alignHeaderInMiddle = false,
            onItemClick = onChargingAreaInfoSelected,
            trailingIcon = null,
            customHeader = { ChargingPinContent(state, onChargingAreaInfoSelected) },
        )
    }
    // Only three plug types have their own icon; every other type, including ones added later,
    // falls back to the generic EV plug icon.
    val plugIconRes = when(plugType) {
        PlugType.TYPE_2 -> DrawableIds2.ic_plug_type_2
        PlugType.CHADEMO -> DrawableIds2.ic_plug_chademo
        PlugType.CCS2_COMBO -> DrawableIds2.ic_plug_ccs2
        else -> DrawableIds2.ic_plug_ev
    }
    val plugHeader = ListItemMapper.toHeader(state.plugName)
    // The plug type's label (labelRes, declared nowhere; no plug type strings in res) is not shown: the row has the name and icon.
    val plugTitle: RallyListItem.TextRow? = null
    // Keyed on state only, although the icon, header and title are computed outside; they all
    // derive from state, so they stay in step.
    val plugItem = remember(state) {
        RallyListItem.Standard(
            icon = plugIconRes,
            header = plugHeader,
            subHeader = null,
            bottomTitle = plugTitle,
            bottomSubtitle = null,
            bottomTitleRightIcon = null,
            bottomTitleRightIconTint = null,
            onItemClick = null,
            trailingIcon = null,
            trailingIconDescription = null,
        )
    }
    // A selection of None means no end time was chosen, and the time row is then left out of the
    // list.
    val chosenTime = state.chargingTimeSelection.takeIf { it != TimeSpec.None }
    val timeItem = if (chosenTime == null) {
        null
    } else {
        // The current time is read from the injected clock on each recomposition, which lets tests
        // fix the reference time.
        rememberChargingEndItem(chosenTime, now = clock.toEpochMillis())
    }
    // The account row is shown only for dual-account or carpool sessions; without an account it offers adding a payment method
    val accountItem = if (state.isDualAccount || state.isCarpool) {
        state.chargingAccount?.let {
            val isPrivate = it.isNotSwishOrMobilePay
            val isEnabled = it.hasChargingRestriction()
            val state = AccountPaymentState(it, isPrivate, isEnabled)
            // A new AccountPaymentState is built on every recomposition; only the click handler is
            // remembered.
            createAccountListItem(state, remember(callbacks) { ChargingAccountSelectedFunction(0, callbacks, ChargingCallbacks::class.java, "onChargingAccountSelected", "onChargingAccountSelected()V", 0) as () -> Unit })
        } ?: createAddMopListItem(remember(callbacks) { ChargingAddMopSelectedFunction(0, callbacks, ChargingCallbacks::class.java, "onChargingAddMopSelected", "onChargingAddMopSelected()V", 0) as () -> Unit })
    } else {
        // Null rows are dropped by listOfNotNull below, so a single account session shows no
        // account row.
        null
    }
    // Row order is area, plug, end time, account; the time and account rows may be missing, the
    // first two are always present.
    RallyListSection(
        title = stringRes(ChargingResourceIds.charging_flow_confirm_charging_screen_charging_session_section),
        items = listOfNotNull(
            chargingAreaItem,
            plugItem,
            timeItem,
            accountItem
        ).toImmutableList()
    )
}
