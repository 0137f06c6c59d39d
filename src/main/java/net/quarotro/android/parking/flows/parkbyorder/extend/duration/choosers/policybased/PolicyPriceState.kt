package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.toPaymentState
import unnamed.OngoingParking
import unnamed.UiState

/**
 * The policy chooser's price block for an order state (declared nowhere, no body in the tree; written from its one
 * caller, PolicyBasedDurationHandlerImpl, which hands it the last price seen, starting at zero
 * in the parking's currency, and the parking): the order's price once it is priced (or its error), else the last price,
 * as the wheel sibling keeps its price block (toPaymentState() ?: lastPrice). The parking is not read.
 */
fun BuyOrderHandler.State.toUiState(lastPrice: UiState, ongoingParking: OngoingParking): UiState =
    toPaymentState() ?: lastPrice
