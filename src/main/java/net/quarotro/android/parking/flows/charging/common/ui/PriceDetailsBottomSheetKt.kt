@file:JvmName("PriceDetailsBottomSheetKt")

package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.PriceDetailsBottomSheetState
import unnamed.PriceDetailsModel
import unnamed.describeServiceFee
import unnamed.PriceFeeDetails
import unnamed.PriceStringIds
import unnamed.R
import unnamed.formatPrice
import unnamed.stringRes

/**
 * The charging price sheet (written from its callers: the update charging page, and the compiled pieces
 * PriceDetailsBottomSheetDismissClick and PriceDetailsBottomSheetLambda's PriceDetailsRow): the model's title and
 * description, a calculated price's range and VAT text, and a fee price's fee and service fee, each with its amount
 * without VAT and its VAT. The sheet's own dismissal (swipe, back) closes it; its close button dismisses it (onDismiss)
 * and closes it.
 */
@Composable
fun PriceDetailsBottomSheet(
    onClosed: () -> Unit,
    onDismiss: () -> Unit,
    uiModel: PriceDetailsModel,
) {
    PriceDetailsSheetFrame(onClosed, onDismiss) { style ->
        val currency = uiModel.currency
        uiModel.header?.let { Text(text = it, style = LocalAppTypography.current.bodySmall, color = LocalColorPalette.current.textSecondary) }
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = uiModel.title ?: stringResource(R.string.price_details_title),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        uiModel.description?.let { Text(text = it, style = style, color = LocalColorPalette.current.textSecondary) }
        if (uiModel.minPrice != null || uiModel.maxPrice != null) {
            val range = formatPrice(uiModel.minPrice, currency, "--") + " - " + formatPrice(uiModel.maxPrice, currency, "--")
            PriceDetailsRow(style, Modifier.padding(vertical = 4.dp), uiModel.endTimeSummary ?: "", uiModel.unit?.let { "$range/$it" } ?: range)
        }
        uiModel.cost?.let { PriceDetailsRow(style, Modifier.padding(vertical = 4.dp), uiModel.endTimeSummary ?: "", formatPrice(it, currency, "--")) }
        uiModel.feeData?.let {
            FeeRows(style, uiModel.feeDescription ?: "", it, currency,
                stringRes(PriceStringIds.parking_fee_excluding_vat), stringRes(PriceStringIds.parking_fee_vat))
        }
        uiModel.serviceFeeData?.let {
            FeeRows(style, stringResource(R.string.charging_flow_price_details_service_fee_part_tariff_heading), it, currency,
                stringResource(R.string.transaction_fee_excluding_vat), stringResource(R.string.transaction_fee_vat))
        }
        uiModel.vatInfo?.let { Text(text = it, style = LocalAppTypography.current.bodySmall, color = LocalColorPalette.current.textSecondary) }
    }
}

/**
 * The confirmation page's form of the sheet (its compiled call in ConfirmChargingContentLambda passes the state of the
 * plug's tariff and of the end time's estimate; the body of this form is declared nowhere, written from the state's
 * names and the update form above): the tariff's price info text, its service fee (the tariff's hourly, percentage and
 * minimum fees or its calculated fees, as the confirmation's price section words them) and the end time estimate's
 * charging fee and service fee, each with its amount without VAT and its VAT. The tariff's price info action (title,
 * url), its maximum percentage fee and the plug are not shown. The sheet's own dismissal closes it; its close button
 * dismisses it (onDismiss) and closes it.
 */
@Composable
internal fun PriceDetailsBottomSheet(
    onClosed: () -> Unit,
    onDismiss: () -> Unit,
    state: PriceDetailsBottomSheetState,
) {
    PriceDetailsSheetFrame(onClosed, onDismiss) { style ->
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(R.string.price_details_title),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        state.tariffTransactionFeePriceInfo?.let { Text(text = it, style = style, color = LocalColorPalette.current.textSecondary) }
        // A tariff (its currency) gives the service fee row.
        if (state.tariffCurrency != null) {
            PriceDetailsRow(
                style,
                Modifier.padding(vertical = 4.dp),
                stringResource(R.string.charging_flow_price_details_service_fee_part_tariff_heading),
                describeServiceFee(
                    state.tariffCurrency,
                    state.tariffTransactionHourlyFee,
                    state.tariffTransactionPercentageFee,
                    state.tariffTransactionMinFee,
                    state.tariffCalculatedTransactionFeeDetails,
                ),
            )
        }
        state.endTimeChargingFee?.let {
            FeeRows(style, stringResource(R.string.charging_flow_price_details_partial_cost_charging_heading), it,
                state.endTimeCurrency, stringRes(PriceStringIds.parking_fee_excluding_vat), stringRes(PriceStringIds.parking_fee_vat))
        }
        state.endTimeTransactionFee?.let {
            FeeRows(style, stringResource(R.string.charging_flow_price_details_service_fee_part_tariff_heading), it,
                state.endTimeCurrency, stringResource(R.string.transaction_fee_excluding_vat), stringResource(R.string.transaction_fee_vat))
        }
    }
}

/**
 * The frame of both forms of the sheet: a dismissible sheet (its own dismissal closes it) whose column holds the form's
 * rows, in the body style, over the close button, which dismisses it (onDismiss) and closes it.
 */
@Composable
private fun PriceDetailsSheetFrame(onClosed: () -> Unit, onDismiss: () -> Unit, rows: @Composable (TextStyle) -> Unit) {
    ModalBottomSheet(
        event = RallyBottomSheetEvent.VISIBLE,
        isDismissible = true,
        onDismissRequest = onClosed,
    ) {
        val style = LocalAppTypography.current.bodyMedium
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            rows(style)
            TextButton(
                text = stringResource(R.string.price_details_close),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("charging_closePriceDetails_button"),
                onClick = {
                    onDismiss()
                    onClosed()
                },
            )
        }
    }
}

/** A fee's amount under its label, then its amount without VAT and its VAT (with the VAT percentage), indented. */
@Composable
private fun FeeRows(style: TextStyle, label: String, fee: PriceFeeDetails, currency: String?, exclVatLabel: String, vatLabel: String) {
    PriceDetailsRow(style, Modifier.padding(top = 8.dp), label, formatPrice(fee.amount, currency, "--"))
    PriceDetailsRow(style, Modifier.padding(start = 16.dp), exclVatLabel, formatPrice(fee.amountExclVat, currency, "--"))
    PriceDetailsRow(style, Modifier.padding(start = 16.dp), "$vatLabel (${fee.vatPercentage}%)", formatPrice(fee.vatAmount, currency, "--"))
}

/** One row of the sheet: the label at the start, the value at the end, in the given style. */
@Composable
fun PriceDetailsRow(textStyle: TextStyle, modifier: Modifier = Modifier, label: String, value: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = textStyle, color = LocalColorPalette.current.textPrimary)
        Text(text = value, textAlign = TextAlign.Right, style = textStyle, color = LocalColorPalette.current.textPrimary)
    }
}
