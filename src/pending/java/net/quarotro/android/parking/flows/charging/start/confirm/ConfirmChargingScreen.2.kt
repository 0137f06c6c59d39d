// Piece of net/quarotro/android/parking/flows/charging/start/confirm/ConfirmChargingScreen.kt (src/main/java); not compiled.
// Session 17 wave 29 (charging9): the page went into the build without its price sections; these lines wait, verbatim.
// WAITS FOR: the sections' design rows (section/PriceDetailsSectionKt.kt: HeadingText, InfoBox, PriceInfoRow,
// PriceInfoWithInfoIcon, PriceInfoWithAction, FooterText, declared nowhere), ChargingPriceFormattingKt's calls (its
// file is in the build as top-level functions: chargingPriceElements = groupTariffTotals, hasTariff = isSimpleTariff,
// hasCalculatedFees = isSimpleFeeList, chargingCostText = describeCharges, serviceFeeText = describeServiceFee),
// StringResources.formattedString, the price DTOs' fields these read (PlugStatusInfo.priceDescription,
// ChargingPriceInfo.calculatedTransactionFees/fixedServiceFee/serviceFeePercentage/minimumServiceFee,
// ChargingPriceInfoEstimate.chargingCost/serviceFee: main's DTOs name them otherwise), the section's modifier
// argument (null here, Modifier in PriceDetailsSection). The page's body calls PriceSection where its price section
// stands (unnamed/ChargingConfirmScaffold.kt).

// Imports:
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.parking.flows.charging.start.confirm.section.PriceDetailsSection as ConfirmChargingSection
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection as ConfirmChargingSectionContent
import unnamed.PriceBreakdown
import unnamed.formatPrice
import unnamed.FeeItem
import unnamed.PriceInfoRowData
import unnamed.ChargingResourceIds
import unnamed.StringResources
import kotlinx.collections.immutable.toImmutableList
import unnamed.ChargingPriceFormattingKt

// After ConfirmChargingScreen:

@Composable
fun ParkingCostSection(
    parkingSpaceId: PlugStatusInfo?,
    selectedTime: ChargingPriceInfo?,
    estimate: PriceBreakdown?,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val tariff = parkingSpaceId?.tariffDetails
    // Without tariff details there are no charging elements, and the footer and cost text below
    // fall back to the excluding-fees text and the price description.
    val chargingElements = if (tariff == null) null else ChargingPriceFormattingKt.chargingPriceElements(selectedTime, tariff)

    // Only used when estimate is non-null, so the 0.0 fallback never reaches the parking cost row.
    val parkingTotal = estimate?.total ?: 0.0

    // The parking cost row is left out entirely when there is no estimate, rather than shown with
    // a placeholder.
    val parkingCostItem = if (estimate != null) {
        PriceInfoRowData(
            label = StringResources.formattedString(ChargingResourceIds.charging_flow_parking_cost_label),
            price = formatPrice(parkingTotal, estimate.currency, "-")
        )
    } else {
        null
    }

    // "-" is shown when the plug has no price description.
    val parkingTariffInfo = parkingSpaceId?.priceDescription ?: "-"

    // Fee-inclusive wording is chosen only when at least one charging price element exists. A null
    // tariff or an empty element list both give the excluding-fees text.
    val footerIntro = if (chargingElements.isNullOrEmpty()) {
        StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_screen_pricing_excluding_service_fees_text)
    } else {
        StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_screen_pricing_including_service_fees_text)
    }

    val chargingCostTitle = StringResources.formattedString(ChargingResourceIds.charging_flow_charging_cost_label)
    val chargingCostValue = if (chargingElements.isNullOrEmpty()) {
        parkingTariffInfo
    } else {
        // Example: elements ["0.30/kWh", "0.10/min"] are shown as "0.30/kWh + 0.10/min".
        chargingElements.joinToString(" + ")
    }

    val chargingCostItem = PriceInfoRowData(
        label = chargingCostTitle,
        price = chargingCostValue
    )

    val actionLabel = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_screen_park_charge_price_footer_text)

    ConfirmChargingSection(
        ConfirmChargingSectionContent.ParkAndCharge(
            headingText = footerIntro,
            chargingPriceInfoData = chargingCostItem,
            parkingPriceInfoData = parkingCostItem,
            footerText = actionLabel
        ),
        actions,
        null
    )
}

@Composable
fun PriceDetailsSection(
    parkingSpaceId: ChargingPriceInfo,
    selectedTime: PlugStatusInfo?,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val hasTariff = remember(selectedTime) { ChargingPriceFormattingKt.hasTariff(selectedTime?.tariffDetails) }
    val hasCalculatedValues = remember(parkingSpaceId) {
        ChargingPriceFormattingKt.hasCalculatedFees(parkingSpaceId.calculatedTransactionFees)
    }
    // Depends only on hasCalculatedValues; hasTariff is in the key but does not change the result.
    // The minimum fee hint is shown whenever no calculated transaction fees exist.
    val showMinimumFee = remember(hasTariff, hasCalculatedValues) { !hasCalculatedValues }
    // The combined tariff view needs a tariff, calculated fees, and a plug whose price does not
    // already include parking. A null plug counts as parking not included.
    val shouldShowTariffBreakdown = hasTariff && hasCalculatedValues && (selectedTime == null || !selectedTime.parkingCostIncluded)

    if (shouldShowTariffBreakdown) {
        val totalCostHeader = StringResources.formattedString(ChargingResourceIds.charging_flow_price_details_total_cost_tariff_heading)
        // true asks for the total-cost form of the charging text. The other branch passes false
        // for the charging part only.
        val totalCostValue = ChargingPriceFormattingKt.chargingCostText(parkingSpaceId, selectedTime, true)
        val totalCostItem = FeeItem(totalCostHeader, null, totalCostValue)

        val serviceFeeHeader = StringResources.formattedString(ChargingResourceIds.charging_flow_price_details_service_fee_part_tariff_heading)
        // Null when no calculated fees exist, and it is passed on to serviceFeeText as null.
        val immutableOriginalTariffs = parkingSpaceId.calculatedTransactionFees?.toImmutableList()
        val serviceFeeValue = ChargingPriceFormattingKt.serviceFeeText(
            parkingSpaceId.currency,
            parkingSpaceId.fixedServiceFee,
            parkingSpaceId.serviceFeePercentage,
            parkingSpaceId.minimumServiceFee,
            immutableOriginalTariffs
        )
        val serviceFeeItem = FeeItem(serviceFeeHeader, null, serviceFeeValue)

        val footer = StringResources.formattedString(ChargingResourceIds.charging_flow_price_details_tariff_total_cost_calculated_later_info)

        ConfirmChargingSection(
            ConfirmChargingSectionContent.ChargeOnlyTariffBasedCombined(
                price = totalCostItem,
                serviceFee = serviceFeeItem,
                footerText = footer
            ),
            actions,
            null
        )
    } else {
        val headline = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_cost_heading)
        val legalDisclaimer = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_price_details_link)
        val partialText = StringResources.formattedString(ChargingResourceIds.charging_flow_price_details_partial_cost_charging_heading)
        val chargingPortionValue = ChargingPriceFormattingKt.chargingCostText(parkingSpaceId, selectedTime, false)
        val chargingPortionItem = FeeItem(partialText, null, chargingPortionValue)

        val serviceFeeLabel = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_fee_heading)

        val serviceFeeInfoLabel = if (showMinimumFee) {
            val minimumCharge = parkingSpaceId.minimumServiceFee
            // With no minimum service fee the hint shows a plain "0", without formatting or
            // currency.
            val minChargeText = if (minimumCharge != null) {
                formatPrice(minimumCharge, parkingSpaceId.currency, "")
            } else {
                "0"
            }
            StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_overview_service_fee_minimum, minChargeText)
        } else {
            null
        }

        val immutableOriginalTariffs = parkingSpaceId.calculatedTransactionFees?.toImmutableList()
        val serviceFeeValue = ChargingPriceFormattingKt.serviceFeeText(
            parkingSpaceId.currency,
            parkingSpaceId.fixedServiceFee,
            parkingSpaceId.serviceFeePercentage,
            parkingSpaceId.minimumServiceFee,
            immutableOriginalTariffs
        )
        val serviceFeeItem = FeeItem(serviceFeeLabel, serviceFeeInfoLabel, serviceFeeValue)

        val serviceFeeItems = listOf(chargingPortionItem, serviceFeeItem)

        val total = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_overview_total_cost)
        val unit = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_overview_total_cost_calculated_later)

        ConfirmChargingSection(
            ConfirmChargingSectionContent.ChargeOnlyTariffBased(
                headingLabel = headline,
                headingText = legalDisclaimer,
                fees = serviceFeeItems,
                footerLabel = total,
                footerText = unit
            ),
            actions,
            null
        )
    }
}

@Composable
fun EstimatedPriceSection(
    parkingSpaceId: ChargingPriceInfoEstimate,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val headline = StringResources.formattedString(ChargingResourceIds.charging_flow_price_label)

    val estimatedTotal = remember(parkingSpaceId) {
        // With no currency, both the total and the service fee show "-" instead of a formatted
        // amount.
        if (parkingSpaceId.currency.isNullOrEmpty()) {
            "-"
        } else {
            formatPrice(
                parkingSpaceId.chargingCost.amount + parkingSpaceId.serviceFee.amount,
                parkingSpaceId.currency,
                "-"
            )
        }
    }

    val serviceFeeLabel = StringResources.formattedString(ChargingResourceIds.charging_flow_service_fee_included_text)

    val serviceFeeAmount = remember(parkingSpaceId) {
        if (parkingSpaceId.currency.isNullOrEmpty()) {
            "-"
        } else {
            formatPrice(
                parkingSpaceId.serviceFee.amount,
                parkingSpaceId.currency,
                "-"
            )
        }
    }

    val serviceFeeItem = FeeItem(
        label = serviceFeeLabel,
        labelSuffix = null,
        fee = serviceFeeAmount
    )

    val footer = StringResources.formattedString(ChargingResourceIds.charging_flow_confirm_charging_screen_charge_only_price_footer_text)

    ConfirmChargingSection(
        ConfirmChargingSectionContent.ChargeOnlyTimeBased(
            headingLabel = headline,
            headingValue = estimatedTotal,
            feeItem = serviceFeeItem,
            footerText = footer
        ),
        actions,
        null
    )
}

@Composable
fun PriceSection(
    startType: ChargingStartType,
    plugStatusInfo: PlugStatusInfo?,
    plugPricing: ChargingPriceInfo?,
    parkingCostEstimate: ChargingPriceInfoEstimate?,
    onCancel: Function0<Unit>,
    startType2: PriceBreakdown?,
    onSelectStartTimePressed: Function0<Unit>
) {
    // The handler names are swapped: the info action runs onSelectStartTimePressed, and the
    // details action runs onCancel.
    val actions = object : ConfirmChargingContract.ConfirmChargingActions {
        override fun onChargingInfoIconSelected() {
            onSelectStartTimePressed.invoke()
        }

        override fun onPriceInfoIconSelected() {
            onCancel.invoke()
        }
    }
    // Park-and-charge always draws the parking cost section, even when plug info, pricing and
    // estimate are all null.
    when (startType) {
        is ChargingStartType.ParkAndCharge -> {
            ParkingCostSection(
                parkingSpaceId = plugStatusInfo,
                selectedTime = plugPricing,
                estimate = startType2,
                actions = actions
            )
        }
        is ChargingStartType.ChargingOnly -> {
            // A time-based estimate takes priority over tariff pricing. If both are null, no price
            // section is drawn for charging-only starts.
            if (parkingCostEstimate != null) {
                EstimatedPriceSection(
                    parkingSpaceId = parkingCostEstimate,
                    actions = actions
                )
            } else if (plugPricing != null) {
                PriceDetailsSection(
                    parkingSpaceId = plugPricing,
                    selectedTime = plugStatusInfo,
                    actions = actions
                )
            }
        }
    }
}
