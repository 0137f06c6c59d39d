/*
 * Renders the cost section of an ongoing charging session as two rows: a total-cost heading with
 * an info icon and a value, then a service-fee row. OngoingChargingCost picks the detailed or
 * basic layout, and both take the same state and optional callback, which only the info icon
 * triggers. The detailed layout shows formatted prices when the state holds them and otherwise
 * falls back to placeholder text or a percentage. The basic layout shows no prices at all.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Chooses between two layouts from state.canEstimatePrice alone; the modifier parameter is
 * applied to a Column that wraps the chosen layout.
 */
@Composable
fun OngoingChargingCost(
    state: EndTimePriceDisplayState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        when {
            // When canEstimatePrice is false, the basic layout ignores totalCost and serviceFee
            // even if they are set.
            state.canEstimatePrice -> ChargingCostDetails(state, onClick)
            else -> ChargingCostBasic(state, onClick)
        }
    }
}

/**
 * Reads totalCost, currency, serviceFee and tariffServiceFeePercent from the state. Each may
 * switch its row between a price and a fallback text.
 */
@Composable
fun ChargingCostDetails(
    state: EndTimePriceDisplayState,
    onClick: (() -> Unit)?
) {
    // apply is used only as a scope so state properties can be read unqualified. Its return value
    // is discarded.
    state.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ongoing_charging_total_cost_heading),
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.textPrimary,
                )
                // The icon has no content description, so assistive technology gets no label for
                // it. When onClick is null the icon stays clickable, but a tap does nothing.
                Icon(
                    painter = painterResource(AppTheme.icons.info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .clickable { onClick?.invoke() },
                    tint = AppTheme.colors.iconTint,
                )
                // The weighted spacer takes the leftover width, pushing the value text to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // A null totalCost shows the same "calculated when stopped" text that the basic
                // layout always shows.
                Text(
                    text = if (totalCost != null) {
                        rememberFormattedPrice(totalCost, currency)
                    } else {
                        stringResource(R.string.ongoing_charging_total_cost_calculated_when_stopped_heading)
                    },
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.bodyMedium,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Local vals let the null check below smart-cast the fee, whatever the stability
                // of the state properties.
                val serviceFeeCost = serviceFee
                val serviceFeePercentage = tariffServiceFeePercent
                // The weighted label fills the free width, so the fee value sits at the end
                // without a spacer.
                Text(
                    text = stringResource(R.string.ongoing_charging_total_cost_service_fee_heading),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
                // A known fee amount wins over the percentage. The percentage branch only runs
                // when serviceFee is null.
                Text(
                    text = when {
                        // Unlike the basic layout, the percentage here is printed with its own
                        // toString, not formatDecimal. For example, 12.5 shows as "12.5%" and null
                        // shows as "0.0%".
                        serviceFeeCost != null -> rememberFormattedPrice(
                            serviceFeeCost,
                            currency
                        )

                        else -> stringResource(
                            R.string.ongoing_charging_service_fee_percent,
                            "${
                                serviceFeePercentage
                                    ?: 0.0
                            }%",
                        )
                    },
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }

        }
    }
}

/**
 * Same two-row layout as the detailed one, but the total is always the placeholder text and the
 * fee is always a percentage. Only tariffServiceFeePercent is read from the state.
 */
@Composable
fun ChargingCostBasic(
    state: EndTimePriceDisplayState,
    onClick: (() -> Unit)?
) {
    state.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ongoing_charging_total_cost_heading),
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.textPrimary,
                )
                Icon(
                    painter = painterResource(AppTheme.icons.info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .clickable { onClick?.invoke() },
                    tint = AppTheme.colors.iconTint,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.ongoing_charging_total_cost_calculated_when_stopped_heading),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.bodyMedium
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.ongoing_charging_total_cost_service_fee_heading),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
                // The percent is converted to Float, with null becoming 0f, before formatDecimal
                // formats it and a percent sign is appended.
                Text(
                    text = stringResource(
                        R.string.ongoing_charging_service_fee_percent,
                        "${formatDecimal(tariffServiceFeePercent?.toFloat() ?: 0f)}%",
                    ),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }
        }
    }
}
