/*
 * Composable that lays out a price breakdown as one column: a parking-fee row showing the fee plus
 * the external-hub bonus, optional vehicle-type and coefficient rows, four fee rows, a spacer and
 * a credit summary. Missing amounts show as 0.0 and a missing currency as an empty string, except
 * in the credit summary, which gets the currency as is. It works on the Composer directly, so its
 * group and node calls must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

fun PriceBreakDown(priceBreakDown: PriceBreakdown, modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) {
    var modifier: Modifier? = modifier
    val startRestartGroup = composer!!.startRestartGroup(609073221)
    // Low bits record whether priceBreakDown changed: 4 if the composer reports a change, else 2,
    // with 0x30 always set. With changed = 0 and an unchanged breakdown, changed2 is 0x32, masked
    // by 19 to 18, so shouldExecute gets false first; a changed breakdown gives 0x34, masked to
    // 16, so it gets true.
    val changed2: Int = (if (startRestartGroup.changed(priceBreakDown)) 4 else 2) or changed or 0x30
    if (startRestartGroup.shouldExecute((changed2 and 19) != 18, changed2 and 1)) {
        // The modifier argument is always replaced by the default one here.
        modifier = Modifier
        val parkingFee: Double? = priceBreakDown.parkingFee
        val extHubParkingBonus: Double? = priceBreakDown.extHubParkingBonus
        val currency: String? = priceBreakDown.currency
        // Nulls count as 0.0, so parkingFee 10.0 with bonus 2.5 gives 12.5, and with a null bonus
        // gives 10.0; this sum, not parkingFee alone, is shown under the parking_fee label.
        val totalBasicTariff: Double = (if (parkingFee == null) 0.0 else parkingFee) + (if (extHubParkingBonus == null) 0.0 else extHubParkingBonus)
        val columnMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.Top, startRestartGroup, 0)
        val currentCompositeKeyHash: Int = startRestartGroup.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
        val materialized: Modifier = startRestartGroup.materialize(modifier)
        val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        // On first composition a new node is created, otherwise the existing one is reused;
        // endNode below must close it before the restart group ends.
        startRestartGroup.startReusableNode()
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor)
        } else {
            startRestartGroup.useNode()
        }
        // These updater calls give the node just started its measure policy, composition locals,
        // key hash and materialized modifier before any child row is emitted.
        unnamed.UpdaterUtils.set(startRestartGroup, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(startRestartGroup, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(startRestartGroup, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(startRestartGroup, materialized, ComposeUiNode.SetModifier)
        PriceRow.showAmount(unnamed.ComposeCalls.stringResource(PriceStringIds.parking_fee, startRestartGroup, 0), totalBasicTariff, currency ?: "", null, null, startRestartGroup, 0, 0x18)
        val vehicleType: String? = priceBreakDown.vehicleTypeText
        // Each branch opens its own replace group with a distinct key, even when empty, so
        // switching between null and a value swaps the group instead of misaligning the rows after
        // it.
        if (vehicleType == null) {
            startRestartGroup.startReplaceGroup(-1305786013)
            startRestartGroup.endReplaceGroup()
        } else {
            startRestartGroup.startReplaceGroup(-1305786012)
            val modifierStartPadding16: Modifier = unnamed.ComposeCalls.padding(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
            DetailRowComponents.DetailRow(unnamed.ComposeCalls.stringResource(PriceStringIds.vehicle_type, startRestartGroup, 0), vehicleType, modifierStartPadding16, null, startRestartGroup, 384)
            startRestartGroup.endReplaceGroup()
        }
        val coefficientTitle: String? = priceBreakDown.coefficientTitle
        if (coefficientTitle == null) {
            startRestartGroup.startReplaceGroup(-1305527845)
            startRestartGroup.endReplaceGroup()
        } else {
            startRestartGroup.startReplaceGroup(-1305527844)
            val modifierStartPadding162: Modifier = unnamed.ComposeCalls.padding(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
            // Shows extHubParkingBonus, 0.0 when null, under the coefficient title; the row
            // appears only when the title is non-null, whatever the bonus.
            PriceRow.showAmount(coefficientTitle, if (extHubParkingBonus == null) 0.0 else extHubParkingBonus, currency ?: "", modifierStartPadding162, null, startRestartGroup, 0xC00, 0x10)
            startRestartGroup.endReplaceGroup()
        }
        val modifierStartPadding163: Modifier = unnamed.ComposeCalls.padding(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
        PriceRow.showAmount(unnamed.ComposeCalls.stringResource(PriceStringIds.basic_tariff, startRestartGroup, 0), priceBreakDown.parkingFeeExclVat ?: 0.0, currency ?: "", modifierStartPadding163, null, startRestartGroup, 0xC00, 0x10)
        val modifierTopPadding8: Modifier = unnamed.ComposeCalls.padding(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
        // Unlike its neighbours, the service-fee row gets top padding of 8 instead of start
        // padding of 16.
        PriceRow.showAmount(unnamed.ComposeCalls.stringResource(PriceStringIds.service_fee, startRestartGroup, 0), priceBreakDown.serviceFee ?: 0.0, currency ?: "", modifierTopPadding8, null, startRestartGroup, 0xC00, 0x10)
        val modifierStartPadding164: Modifier = unnamed.ComposeCalls.padding(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
        PriceRow.showAmount(
            unnamed.ComposeCalls.stringResource(
                PriceStringIds.transaction_fee_excluding_vat, startRestartGroup, 0
            ), priceBreakDown.transactionFeeExclVat ?: 0.0, currency ?: "", modifierStartPadding164, null, startRestartGroup, 0xC00, 0x10
        )
        val strings_common_price_details_transaction_fee_vat: Int = PriceStringIds.transaction_fee_vat
        val modifierStartPadding165: Modifier = unnamed.ComposeCalls.padding(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
        PriceRow.showAmount(unnamed.ComposeCalls.stringResource(strings_common_price_details_transaction_fee_vat, startRestartGroup, 0), priceBreakDown.transactionFeeVat ?: 0.0, currency ?: "", modifierStartPadding165, null, startRestartGroup, 0xC00, 0x10)
        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.padding(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), startRestartGroup, 0)
        // The currency goes here without the empty-string fallback used by the rows above.
        CreditSummaryComponents.CreditSummary(
            priceBreakDown.total, priceBreakDown.usableCredit, priceBreakDown.amountToPay, priceBreakDown.remainingCredit, currency, startRestartGroup, 0
        )
        startRestartGroup.endNode()
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart scope was recorded; otherwise ContentUpdater is
    // registered with the caller's original changed flags and the current modifier, which is the
    // default Modifier if the body ran and the caller's argument if it was skipped.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        val block2 = ContentUpdater(changed, 1, priceBreakDown, modifier)
        endRestartGroup?.updateScope(block2)
    }
}
