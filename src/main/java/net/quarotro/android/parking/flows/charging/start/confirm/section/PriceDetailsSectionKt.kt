/*
 * Renders the price-details part of the charging confirmation screen as Compose UI.
 * PriceDetailsSection wraps the content in a Column and switches on the ParkingSessionFeeSection
 * variant to pick one of four section composables. The park-and-charge variant gets the whole
 * ConfirmChargingActions object because charging and parking info taps go to different callbacks.
 * The charge-only variants receive only onChargingInfoIconSelected. Vertical gaps come from
 * explicit Spacers placed between the rows rather than from Column arrangement.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingContract.ConfirmChargingActions
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection.ChargeOnlyTariffBased
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection.ChargeOnlyTariffBasedCombined
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection.ChargeOnlyTimeBased
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection.ParkAndCharge
import unnamed.AppTheme
import unnamed.FooterText
import unnamed.HeadingText
import unnamed.InfoBanner
import unnamed.LocalColorPalette
import unnamed.PriceInfoRow
import unnamed.PriceInfoRowData
import unnamed.PriceInfoRowWithTag
import unnamed.PriceInfoWithAction
import unnamed.PriceInfoWithInfoAction
import unnamed.PriceInfoWithInfoIcon
import unnamed.R

@Composable
internal fun ParkAndChargePriceSection(
    state: ParkAndCharge,
    callbacks: ConfirmChargingActions
) {
    // Destructuring is positional: values are taken through componentN in the declaration order of
    // ParkAndCharge, so reordering its properties would silently swap heading, prices and footer.
    val (
        headingText,
        chargingPriceInfoData,
        parkingPriceInfoData,
        footerText,
    ) = state

    HeadingText(headingText)
    Spacer(Modifier.height(12.dp))
    
    // Charging price info
    when (chargingPriceInfoData) {
        // A null charging price drops both the row and its 12 dp spacer, so the parking block
        // follows the heading's spacer directly.
        null -> {
            /* do nothing */
        }

        else -> {
            PriceInfoWithInfoIcon(
                priceInfoData = chargingPriceInfoData,
                onPriceInformationSelected = callbacks::onChargingInfoIconSelected
            )
            Spacer(Modifier.height(12.dp))
        }
    }

    // Parking price info
    when (parkingPriceInfoData) {
        // With no parking price, a fixed banner that cannot be dismissed takes the slot, so
        // something always appears between heading and footer.
        null -> InfoBanner(
            title = stringResource(R.string.confirmation_price_information_title),
            body = stringResource(R.string.confirmation_price_information_description),
            showDismiss = false,
        )

        else -> {
            // Parking taps go to onPriceInfoIconSelected, not the charging callback used above.
            PriceInfoWithInfoIcon(
                priceInfoData = parkingPriceInfoData,
                onPriceInformationSelected = callbacks::onPriceInfoIconSelected
            )
        }
    }
    
    // Emitted after either parking branch, so the footer keeps a 12 dp gap whether a banner or a
    // price row precedes it.
    Spacer(Modifier.height(12.dp))
    FooterText(footerText)
    Spacer(Modifier.height(16.dp))
}

@Composable
internal fun PriceDetailsSection(
    priceDetailsSection: ParkingSessionFeeSection,
    callbacks: ConfirmChargingActions,
    modifier: Modifier? = Modifier,
) {
    // A null modifier falls back to an empty Modifier, the same as the default.
    Column(
        modifier = modifier ?: Modifier,
    ) {
        // Each charge-only branch passes only the charging-info callback; only park-and-charge
        // needs the full actions object.
        when (priceDetailsSection) {
            is ParkAndCharge -> {
                ParkAndChargePriceSection(
                    state = priceDetailsSection,
                    callbacks = callbacks,
                )
            }

            is ChargeOnlyTimeBased -> ChargeOnlyTimeBasedSection(priceDetailsSection, callbacks::onChargingInfoIconSelected)
            is ChargeOnlyTariffBased -> ChargeOnlyTariffBasedSection(priceDetailsSection, callbacks::onChargingInfoIconSelected)
            is ChargeOnlyTariffBasedCombined -> ChargeOnlyTariffBasedCombinedSection(priceDetailsSection, callbacks::onChargingInfoIconSelected)
        }
    }
}

@Composable
internal fun ChargeOnlyTariffBasedSection(
    state: ChargeOnlyTariffBased,
    onChargingInfoIconSelected: () -> Unit,
) {
    // Heading row whose info action reports through onChargingInfoIconSelected.
    PriceInfoWithInfoAction(
        priceInfoData = PriceInfoRowData(
            label = state.headingLabel,
            price = state.headingText,
        ),
        onPriceInformationSelected = onChargingInfoIconSelected,
    )

    Spacer(Modifier.height(16.dp))

    // Inside run, lastIndex resolves to fees.lastIndex. With three fees, spacers follow indices 0
    // and 1, giving two 8 dp gaps.
    state.fees.run {
        forEachIndexed { index, it ->
            PriceInfoRowWithTag(
                priceInfoRowData = PriceInfoRowData(
                    label = it.label,
                    price = it.fee,
                ),
                priceDetails = it.labelSuffix,
            )

            // Compares by position, so only the last fee skips its spacer; an empty list never
            // enters the loop.
            if (index != lastIndex) {
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    // If fees is empty, the heading's 16 dp spacer is followed directly by this 8 dp spacer,
    // leaving 24 dp above the divider.
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(color = LocalColorPalette.current.divider)
    Spacer(Modifier.height(8.dp))

    PriceInfoRow(
        PriceInfoRowData(
            label = state.footerLabel,
            price = state.footerText,
        )
    )
}

@Composable
internal fun ChargeOnlyTariffBasedCombinedSection(
    state: ChargeOnlyTariffBasedCombined,
    onChargingInfoIconSelected: () -> Unit,
) {
    // The whole block is clickable, so a tap on the label, the icon, the service fee or the footer
    // triggers the callback; the icon has no handler of its own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onChargingInfoIconSelected()
            },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = state.price.label,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(AppTheme.icons.info),
                contentDescription = "info icon",
                tint = AppTheme.colors.iconPrimary,
            )
            // The fixed 4 dp spacer sits after the icon; the weighted spacer below then takes
            // whatever width is left.
            Spacer(Modifier.width(4.dp))
            // Pushes the price to the end of the row
            Spacer(Modifier.weight(1f))
            // The start padding keeps at least 16 dp before the price even when the weighted
            // spacer shrinks to zero on a narrow row.
            Text(
                text = state.price.fee,
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                style = AppTheme.typography.body,
            )
        }
        // Only this row centres vertically; the row above aligns its children to the top by
        // default.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = state.serviceFee.label,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
            Spacer(Modifier.width(4.dp))
            Spacer(Modifier.weight(1f))
            Text(
                text = state.serviceFee.fee,
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.End,
                style = AppTheme.typography.bodySmall,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Footer in caption style, separated from the fee rows by 8 dp.
        Text(
            text = state.footerText,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
        )
    }
}

@Composable
internal fun ChargeOnlyTimeBasedSection(
    state: ChargeOnlyTimeBased,
    onChargingInfoIconSelected: () -> Unit,
) {
    PriceInfoWithAction(
        priceInfoData = PriceInfoRowData(
            label = state.headingLabel,
            price = state.headingValue,
        ),
        onPriceInformationSelected = onChargingInfoIconSelected,
    )

    // Only a 2 dp gap, so the fee row sits close under the heading.
    Spacer(Modifier.height(2.dp))

    // Inside run, label and fee resolve to feeItem's properties. No priceDetails tag is passed,
    // unlike the tariff-based rows.
    state.feeItem.run {
        PriceInfoRowWithTag(
            priceInfoRowData = PriceInfoRowData(
                label = label,
                price = fee,
            ),
        )
    }
}
