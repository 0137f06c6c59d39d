/*
 * Turns each case of ChargingInfoState into a list item while composing: one when picks, per case,
 * a leading icon, a title and an optional description, subtitle or badge. Cases that carry a
 * nullable selection callback become a clickable item when it is set and a plain item when it is
 * null. Icons are read from IconDefaults.LocalIcons and texts from string resources, so
 * toRallyListItem can only run inside a composable. paymentTypeText builds the payment device line
 * that both payment-info branches use.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R.string as TimeStringIds
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem

/**
 * Transform ChargingInfoState to RallyListItem.
 */
object PaymentRowMapper {
    /**
     * Callers get a deprecation warning naming the shared info components to use instead.
     */
    @Deprecated(
        message = "Use Components in net.quarotro.android.parking.flows.charging.ui.common.info instead"
    )
    @SuppressLint("ExceptionMessage")
    @Composable
    @JvmStatic
    fun toRallyListItem(
        zc: ChargingInfoState,
        paymentMethodLocalise: PaymentTypeLabelMapper,
    ): RallyListItem = when (zc) {
        is ChargingInfoState.PlugInfo -> {

            // Only three plug types get their own icon; every other value falls back to the
            // generic plug icon.
            val plugIcon = when (zc.plugType) {
                PlugType.TYPE_2 -> DrawableIds.ic_plug_type_2
                PlugType.CHADEMO -> DrawableIds.ic_plug_chademo
                PlugType.CCS2_COMBO -> DrawableIds.ic_plug_ccs2
                else -> DrawableIds.ic_plug_ev
            }
            // The plug name becomes the title, and with no description set both variants show a
            // single line.
            val title = ListItemMapper.title(zc.plugName)
            // The plug type's label (plugType.getLabelRes) is declared nowhere and no such strings are in res: no line.
            val description: RallyListItem.Subtitle? = null
            val onPlugInfoSelected = zc.onPlugInfoSelected

            // The callback is copied to a local so the null check smart-casts it for onClick; a
            // null callback gives a non-interactive Plain item with the same icon, title and
            // description.
            if (onPlugInfoSelected != null) {
                RallyListItem.Clickable(
                    leadingImage = plugIcon,
                    title = title,
                    onClick = onPlugInfoSelected,
                    description = description
                )
            } else {
                RallyListItem.Plain(
                    leadingImage = plugIcon,
                    title = title,
                    description = description
                )
            }
        }

        is ChargingInfoState.CarInfo -> {

            val carName = zc.nickName
            val title = zc.licenseNumber
            val onCarInfoSelected = zc.onCarInfoSelected

            // The car icon is read from the current composition and shared by the clickable and
            // plain variants below.
            val vehiclePreference = IconDefaults.LocalIcons.current.car

            // The licence number is the title and the nickname, when present, the description;
            // with no nickname the row has a single line.
            if (onCarInfoSelected != null) {
                RallyListItem.Clickable(
                    leadingImage = vehiclePreference,
                    title = ListItemMapper.title(title),
                    onClick = onCarInfoSelected,
                    description = carName?.let(
                        block = ListItemMapper::description
                    )
                )
            } else {
                RallyListItem.Plain(
                    leadingImage = vehiclePreference,
                    title = ListItemMapper.title(
                        title
                    ),
                    description = carName?.let(
                        block = ListItemMapper::description
                    )
                )
            }
        }

        is ChargingInfoState.CarInfoPlate -> RallyListItem.Custom(
            imageSize = IconDefaults.LocalIcons.current.car,
            containerColor = IconDefaults.LocalIcons.current.chevronRight.takeIf {
                // The chevron is passed only when a selection callback exists, so a plate row
                // without one shows none.
                zc.onCarInfoSelected != null
            },
            isEnabled = false,
            onSelected = zc.onCarInfoSelected,
            contentDescription = null,
            content = CarInfoPlateContent(
                zc
            )
        )

        is ChargingInfoState.CarInfoUnavailable -> RallyListItem.Clickable(
            leadingImage = IconDefaults.LocalIcons.current.addCar,
            title = ListItemMapper.title(
                stringResource(
                    TimeStringIds.vehicle_item_label
                )
            ),
            onClick = zc.onCarInfoSelected,
            subtitle = ListItemMapper.subtitle(
                stringResource(
                    TimeStringIds.charging_flow_confirm_select_car_empty_title
                )
            )
        )

        is ChargingInfoState.ChargeTimeInfo -> RallyListItem.Plain(
            leadingImage = IconDefaults.LocalIcons.current.time,
            title = ListItemMapper.title(zc.durationTime),
            description = ListItemMapper.description(zc.endTime)
        )

        is ChargingInfoState.PaymentInfoUnavailable -> RallyListItem.Clickable(
            leadingImage = IconDefaults.LocalIcons.current.addCreditCard,
            title = ListItemMapper.title(
                stringResource(
                    TimeStringIds.charging_flow_confirm_add_payment
                )
            ),
            onClick = zc.onPaymentInfoSelected
        )

        is ChargingInfoState.PaymentInfo -> {
            val state = zc.state
            val paymentType = state.paymentType
            // The device's payment type code picks the leading icon through
            // PaymentMethodType.fromValue.
            val paymentTypeCode = (
                PaymentMethodType.fromValue(
                    paymentType
                ).iconRes
                )
            // The title names the account kind, private or business; the payment device itself
            // goes in the description.
            val accountType = stringResource(
                if (state.isPrivate) {

                    TimeStringIds.charging_flow_confirm_charging_payment_account_private
                } else {

                    TimeStringIds.charging_flow_confirm_charging_payment_account_business
                }
            )

            // Ineligibility is checked first, so a payment that is both ineligible and
            // multi-account shows only the unsupported warning; when neither holds, the title has
            // no badge.
            val alertBadge = when {

                !state.isEligible ->

                    RallyListItem.Badge(
                        badgeType = BadgeType.NEGATIVE,
                        label = stringResource(
                            TimeStringIds.charging_flow_confirm_mop_unsupported_warning_label
                        )
                    )

                state.isMultiAccount -> {

                    RallyListItem.Badge(
                        badgeType = BadgeType.NEGATIVE,
                        label = stringResource(
                            TimeStringIds.charging_flow_confirm_account_restricted_warning_label
                        )
                    )
                }

                else -> null
            }

            // As with the plug and car rows, a set callback makes the row clickable; a null
            // paymentDevice leaves the description null in either branch.
            val onPaymentInfoSelected = zc.onPaymentInfoSelected

            if (onPaymentInfoSelected != null) {
                RallyListItem.Clickable(
                    leadingImage = paymentTypeCode,
                    title = RallyListItem.Title.Text(
                        text = accountType,
                        badge = alertBadge
                    ),
                    onClick = onPaymentInfoSelected,
                    description = state.paymentDevice?.let { payment ->

                        ListItemMapper.description(
                            paymentTypeText(
                                paymentMethodLocalise = paymentMethodLocalise,
                                payment = payment
                            )
                        )
                    }
                )
            } else {
                RallyListItem.Plain(
                    leadingImage = paymentTypeCode,
                    title = RallyListItem.Title.Text(
                        text = accountType,
                        badge = alertBadge
                    ),
                    description = state.paymentDevice?.let { payment ->

                        ListItemMapper.description(
                            paymentTypeText(
                                paymentMethodLocalise = paymentMethodLocalise,
                                payment = payment
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Joins the localised name of the device's payment type with its masked card suffix: type name
     * Card and card number 1234 give Card *1234; a null card number adds nothing, leaving just the
     * name.
     */
    @JvmStatic
    fun paymentTypeText(
        paymentMethodLocalise: PaymentTypeLabelMapper,
        payment: PaymentDeviceV2,
    ): String {
        // Binding String.plus to the literal prefixes the number with a space and an asterisk.
        val paymentNumber = payment.cardNumber?.let(
            block = " *"::plus
        ) ?: ""

        val paymentName = paymentMethodLocalise.displayNameFor(payment.paymentType)
        return paymentName + paymentNumber
    }
}
