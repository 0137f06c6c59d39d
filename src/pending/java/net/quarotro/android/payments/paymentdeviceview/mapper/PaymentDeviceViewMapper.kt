package net.quarotro.android.payments.paymentdeviceview.mapper

import java.util.Locale
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import net.quarotro.android.payments.paymentdeviceview.model.B2BDisplayType
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountIconResources
import unnamed.CardTypeNames
import unnamed.CrashlyticsLogger
import unnamed.CurrencyUtils
import unnamed.DrawableResources2
import unnamed.LeadingIcon
import unnamed.PaymentDeviceStringIds
import unnamed.PaymentDeviceView
import unnamed.PaymentMopMessages
import unnamed.PaymentProfile2
import unnamed.PaymentStringResources
import unnamed.ResourceFormatter
import unnamed.StatusInfo
import unnamed.StringConcat
import unnamed.joinDistinctNames
import unnamed.joinLabel
import unnamed.normalizeCodePair
import unnamed.toPaymentDevice

/**
 * Maps domain payment entities to [PaymentDeviceView] for presentation.
 *
 * This mapper centralizes the payment display logic:
 * - Display name formatting (Wallet, Card Numbers, etc.)
 * - Expiration formatting
 * - Icon selection
 * - Status label formatting
 */
class PaymentDeviceViewMapper(
    private val resourcesProvider: ResourceFormatter,
    private val currencyUtils: CurrencyUtils,
    private val errorRecorder: CrashlyticsLogger,
) {

    /**
     * Builds a [PaymentDeviceView] from a unified display model.
     *
     * @param paymentProfileDevice The unified display model
     * @return PaymentDeviceView configured with icon, title, and text from the display model
     */
    fun toViewData(paymentProfileDevice: PaymentProfile2): PaymentDeviceView {
        val device = paymentProfileDevice.toPaymentDevice()
        // Apple Pay recurring always uses the Apple Pay drawable; other profiles resolve the icon
        // from the converted device without any market rule.
        val icon = if (paymentProfileDevice is PaymentProfile2.ApplePayRecurring) {
            LeadingIcon.Resource(DrawableResources2.ic_payment_method_apple_pay)
        } else {
            getPaymentIcon(device, marketCountryCode = null)
        }

        val text = when (paymentProfileDevice) {
            is PaymentProfile2.Wallet -> resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_wallet)
            is PaymentProfile2.Card -> getPaymentTitle(device, null)
            is PaymentProfile2.GooglePay -> {
                resourcesProvider
                    .format(PaymentStringResources.payment_device_display_name_google_pay)
            }

            is PaymentProfile2.ApplePayRecurring -> {
                val vendor = paymentProfileDevice.cardVendor
                if (vendor != null) {
                    // With a known card vendor, Apple Pay shows the card brand instead of the
                    // Apple Pay name.
                    CardLabelFormatter.formatCardLabel(vendor, cardNumber = null, prefix = null)
                } else {
                    resourcesProvider.format(
                        PaymentStringResources.payment_device_display_name_apple_pay,
                    )
                }
            }
        }

        val secondaryText = when (paymentProfileDevice) {
            is PaymentProfile2.Card -> {
                // Expiry text is added only when the date normalizes; a missing or unnormalizable
                // date leaves no secondary line.
                paymentProfileDevice.cardExpDate?.normalizeCodePair()?.let {
                    resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_expires_at_text, it)
                }
            }

            is PaymentProfile2.Wallet, is PaymentProfile2.GooglePay -> null

            is PaymentProfile2.ApplePayRecurring -> {
                paymentProfileDevice.cardExpDate?.normalizeCodePair()
                    ?.let {
                        resourcesProvider.format(
                            PaymentDeviceStringIds.payment_device_view_expires_at_text,
                            it,
                        )
                    }
            }
        }

        return PaymentDeviceView(
            icon = icon,
            text = text,
            secondaryText = secondaryText,
        )
    }

    fun toPaymentWalletViewData(
        paymentProfileDevice: PaymentProfile2.Wallet,
        companyName: String?,
        displayStatus: StatusInfo?,
    ): PaymentDeviceView {
        val balance = paymentProfileDevice.balance
        val currency = paymentProfileDevice.currency
        // The balance is formatted even when it is not shown, since the company branch does not
        // use it.
        val formattedBalance = currencyUtils.formatAmount(currency, balance)

        // An absent company name becomes an empty string, which selects the plain wallet layout
        // below.
        val resolvedCompanyName = companyName
            ?.joinDistinctNames(defaultValue = "")
            .orEmpty()

        val walletLabel = resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_wallet)
        // With a company name the title reads as company, separator, wallet label, for example
        // "Acme · Wallet".
        val text = if (resolvedCompanyName.isNotEmpty()) {
            resolvedCompanyName + " · " + walletLabel
        } else {
            walletLabel
        }

        // A company wallet shows the business account label instead of the balance.
        val secondaryText = if (resolvedCompanyName.isNotEmpty()) {
            resourcesProvider.format(
                PaymentDeviceStringIds.payment_device_view_business_account,
            )
        } else {
            resourcesProvider.format(
                PaymentDeviceStringIds.payment_device_view_wallet_balance,
                formattedBalance,
            )
        }

        return PaymentDeviceView(
            icon = LeadingIcon.RallyIcon(
                rallyIcon = AccountIconResources::wallet,
            ),
            text = text,
            secondaryText = secondaryText,
            status = displayStatus,
        )
    }

    /**
     * Gets the display name for a payment type string.
     *
     * @param paymentType The type of payment.
     * @param marketCountryCode Optional country code for specific formatting.
     * @return The formatted display name, or the payment type itself when it has no display name.
     */
    private fun getPaymentDisplayName(
        paymentType: String,
        marketCountryCode: String?,
    ): String {
        return when (paymentType) {
            "BILLOGRAM_DIRECT_DEBIT",
            "AFTER_PAY_DIRECT_DEBIT",
            -> {
                resourcesProvider.format(
                    PaymentStringResources.payment_device_display_name_direct_debit,
                )
            }

            "GOOGLE_PAY_RECURRING" -> {
                resourcesProvider.format(
                    PaymentStringResources.payment_device_display_name_google_pay,
                )
            }

            "MOBILE_PAY" -> {
                resourcesProvider.format(
                    PaymentStringResources.payment_device_display_name_mobile_pay,
                )
            }

            "APPLE_PAY_RECURRING",
            "APPLE_PAY",
            -> {
                resourcesProvider.format(PaymentStringResources.payment_device_display_name_apple_pay)
            }

            "VIPPS_MOBILE_PAY" -> {
                // Vipps MobilePay is named in one order for the Norwegian market and in the other
                // order everywhere else.
                if (marketCountryCode == "NO") {
                    resourcesProvider.format(PaymentStringResources.payment_device_display_name_vipps_mobile_pay)
                } else {
                    resourcesProvider.format(PaymentStringResources.payment_device_display_name_mobile_pay_vipps)
                }
            }

            "AFTER_PAY" -> {
                resourcesProvider.format(PaymentStringResources.payment_device_display_name_afterpay)
            }

            "MOBILE_PAY_SUBSCRIPTION" -> {
                resourcesProvider.format(PaymentStringResources.payment_device_display_name_mobile_pay)
            }

            "PAYMENT_PROFILE" -> {
                // PAYMENT_PROFILE is not a payment method to show, so it is logged and an empty
                // name is returned; callers treat a blank title as absent.
                errorRecorder.log("PaymentDeviceViewMapper: PAYMENT_PROFILE attempted to display payment type")
                ""
            }

            else -> paymentType
        }
    }

    /**
     * Creates payment view data from payment data with display-ready formatting.
     *
     * @param paymentData Payment data holding the payment device and account information
     * @param companyName Pre-resolved company name (or null)
     * @param forceAccountView Whether to force account view display
     * @param b2BDisplayType How to display B2B users with payment devices
     * @param statusType How to display payment method status labels
     * @param allowedStatusTypes Statuses for which a standard status label is shown
     *
     * @return PaymentDeviceView or null if there is nothing to display
     */
    fun mapToPaymentViewUnified(
        paymentData: PaymentData,
        companyName: String? = "",
        forceAccountView: Boolean = false,
        b2BDisplayType: B2BDisplayType = B2BDisplayType.COMPANY,
        statusType: PaymentMopMessages = PaymentMopMessages.Standard,
        allowedStatusTypes: List<DisplayablePaymentStatus> = listOf(
            DisplayablePaymentStatus.EXPIRED,
            DisplayablePaymentStatus.IN_ACTIVE,
            DisplayablePaymentStatus.SUSPENDED,
        ),
    ): PaymentDeviceView? {
        val resources = resourcesProvider

        val isAccountABusinessAccount = companyName
            ?.joinDistinctNames(defaultValue = "")
            .orEmpty()

        val isPrivate: Boolean = paymentData.isPrivate
        val marketCountryCode = paymentData.marketCountryCode
        val paymentDevice = paymentData.paymentDevice

        // This is true for any non-private account when the display type is COMPANY, whatever the
        // payment device is; it is only checked when the account view is not shown.
        val isPrivateUserWithPaymentDevice = isPrivate.not() && b2BDisplayType == B2BDisplayType.COMPANY

        val isPaymentProfilePresent = paymentDevice?.type == "PAYMENT_PROFILE"
        if (isPaymentProfilePresent) {
            errorRecorder.log("PaymentDeviceViewMapper: PAYMENT_PROFILE attempted to display payment type")
        }

        // A PAYMENT_PROFILE device has no displayable payment type of its own, so it is always
        // shown through the account view, even when forceAccountView is false.
        val showAccountView = forceAccountView || isPaymentProfilePresent

        val viewData = if (showAccountView) {
            val status = paymentData.getDisplayStatus()
            val statusLabel = getStatusLabel(
                statusType,
                status,
                allowedStatusTypes,
                isCardPaymentMethod = !isPrivate,
            )

            if (isPrivate.not()) {
                // Business account: title combines the payment title with the company name
                val icon = if (paymentDevice?.paymentMethod == PaymentMethodName.APPLE_PAY_RECURRING) {
                    LeadingIcon.Resource(DrawableResources2.ic_payment_method_apple_pay)
                } else {
                    LeadingIcon.RallyIcon(AccountIconResources::b2B)
                }

                // The PAYMENT_PROFILE type is filtered out here so that its empty display name and
                // the error log in getPaymentDisplayName are not reached again; the title then
                // falls back to the company name.
                val titleText = paymentDevice
                    ?.takeIf { it.type != "PAYMENT_PROFILE" }
                    ?.let { getPaymentTitle(it, marketCountryCode) }
                    .orEmpty()

                val hasExplicitPaymentTitle = titleText.isNotBlank()

                val cardTitleText = if (hasExplicitPaymentTitle) {
                    titleText.joinLabel(
                        suffix = if (isAccountABusinessAccount != resources.format(
                                PaymentDeviceStringIds.payment_device_view_business_account,
                            )
                        ) {
                            isAccountABusinessAccount
                        } else {
                            null
                        },
                        defaultValue = resources.format(
                            PaymentDeviceStringIds.payment_device_view_business_account,
                        ),
                    )
                } else {
                    // Without a payment title the text is the resolved company name, which is
                    // empty when no company name was given.
                    isAccountABusinessAccount
                }

                val accountLabel = resources.format(
                    PaymentDeviceStringIds.payment_device_view_business_account,
                )

                val secondaryText = accountLabel
                PaymentDeviceView(
                    icon = icon,
                    text = cardTitleText,
                    secondaryText = secondaryText,
                    status = statusLabel,
                )
            } else if (paymentDevice != null) {
                // Private account: falls back to the private account label when there is no title
                val text = getPaymentTitle(paymentDevice, marketCountryCode)

                val headerTitle = resources.format(
                    PaymentDeviceStringIds.payment_device_view_private_account,
                )

                PaymentDeviceView(
                    icon = getPaymentIcon(
                        paymentDevice = paymentDevice,
                        marketCountryCode = marketCountryCode,
                    ),
                    text = text.ifEmpty { headerTitle },
                    secondaryText = headerTitle.takeIf { text.isNotEmpty() },
                    status = statusLabel,
                    distributionType = paymentDevice.distributionType,
                )
            } else {
                // A private account without a payment device has nothing to show, so the mapper
                // returns null.
                null
            }
        } else if (isPrivateUserWithPaymentDevice) {
            PaymentDeviceView(
                icon = LeadingIcon.RallyIcon(
                    rallyIcon = AccountIconResources::b2B,
                ),
                text = isAccountABusinessAccount,
                status = getStatusLabel(
                    statusType,
                    paymentData.getDisplayStatus(),
                    allowedStatusTypes,
                    isCardPaymentMethod = true,
                ),
            )
        } else {
            val status = paymentData.getDisplayStatus()
            if (paymentDevice != null) {
                val statusLabel = getStatusLabel(
                    statusType,
                    paymentData.getDisplayStatus(),
                    allowedStatusTypes,
                    isCardPaymentMethod = false,
                )
                val icon = getPaymentIcon(paymentDevice, marketCountryCode)
                val brandText = getPaymentTitle(
                    paymentDevice = paymentDevice,
                    languageCode = marketCountryCode,
                )

                // An expired device shows no secondary line, leaving the status label to carry the
                // expiry message.
                val secondaryText: String? = when (status) {
                    DisplayablePaymentStatus.EXPIRED -> null

                    else -> when (paymentDevice.paymentMethod) {
                        PaymentMethodName.CREDIT_CARD_ADYEN,
                        PaymentMethodName.CREDIT_CARD_CYBERSOURCE,
                        -> {
                            paymentDevice.cardExpDate?.let { expDate ->
                                expDate.normalizeCodePair()?.let { normalized ->
                                    resources.format(
                                        PaymentDeviceStringIds.payment_device_view_expires_at_text,
                                        normalized,
                                    )
                                }
                            }
                        }

                        PaymentMethodName.SEPA,
                        PaymentMethodName.BILLOGRAM_DIRECT_DEBIT,
                        PaymentMethodName.AFTER_PAY_DIRECT_DEBIT,
                        -> {
                            val iban = paymentDevice.iban
                            // The IBAN text is appended as given after the mask; no digits are
                            // trimmed here.
                            StringConcat.concat("IBAN •••• ", iban)
                        }

                        else -> null
                    }
                }

                PaymentDeviceView(
                    icon = icon,
                    text = brandText,
                    secondaryText = secondaryText,
                    status = statusLabel,
                    distributionType = paymentDevice.distributionType,
                )
            } else {
                // Without a payment device there is nothing to display outside the account view,
                // so null is returned.
                null
            }
        }

        return viewData
    }

    companion object {
        /**
         * Resolves the appropriate payment icon.
         *
         * @param paymentDevice The payment device to resolve icon for
         * @param marketCountryCode Optional country code for specific logic
         * @return Icon for the payment method, or null when there is no payment device
         */
        private fun getPaymentIcon(
            paymentDevice: PaymentDeviceV2?,
            marketCountryCode: String?,
        ): LeadingIcon? {
            return when (paymentDevice) {
                null -> null
                else -> when (paymentDevice.paymentMethod) {
                    PaymentMethodName.UNKNOWN -> {
                        LeadingIcon.RallyIcon(
                            AccountIconResources::creditCard,
                        )
                    }

                    PaymentMethodName.BILLOGRAM_DIRECT_DEBIT -> {
                        LeadingIcon.RallyIcon(AccountIconResources::directDebit)
                    }

                    PaymentMethodName.WALLET -> {
                        LeadingIcon.RallyIcon(AccountIconResources::wallet)
                    }

                    PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION -> {
                        // The same country rule as the display name picks the Vipps icon in Norway
                        // and the MobilePay icon elsewhere.
                        val typeLabel = if (marketCountryCode == "NO") {
                            PaymentMethodType.VIPPS.id.uppercase()
                        } else {
                            PaymentMethodType.MOBILEPAY.id.uppercase()
                        }

                        LeadingIcon.Resource(PaymentMethodType.fromValue(typeLabel).iconRes)
                    }

                    else -> {
                        val paymentType = paymentDevice.type
                        val resourceId = PaymentMethodType.fromValue(paymentType).iconRes

                        // The generic credit card drawable is swapped for the Rally credit card
                        // icon so unmatched card types look the same as UNKNOWN devices.
                        if (resourceId == DrawableResources2.ic_payment_creditcard) {
                            LeadingIcon.RallyIcon(AccountIconResources::creditCard)
                        } else {
                            LeadingIcon.Resource(resourceId)
                        }
                    }
                }
            }
        }

        /**
         * Determines the status text and color for a payment method, if applicable.
         */
        fun getStatusLabel(
            statusType: PaymentMopMessages,
            status: DisplayablePaymentStatus?,
            allowedStatusTypes: List<DisplayablePaymentStatus>,
            isCardPaymentMethod: Boolean,
        ): StatusInfo? {
            return when (statusType) {
                is PaymentMopMessages.Custom -> {
                    // A custom label ignores the status and the allowed list and is always
                    // returned.
                    StatusInfo(
                        statusText = statusType.stringResId,
                        statusType = statusType.type,
                    )
                }

                is PaymentMopMessages.Standard -> (
                    status
                        ?.takeIf { it in allowedStatusTypes }
                        ?.let {
                            val res: Int = when (it) {
                                DisplayablePaymentStatus.EXPIRED -> {
                                    // Expired cards get card-specific wording; other methods get
                                    // the general expired text.
                                    if (isCardPaymentMethod) {
                                        PaymentDeviceStringIds.payment_device_view_expired_card_text
                                    } else {
                                        PaymentDeviceStringIds.payment_device_view_expired_text
                                    }
                                }

                                DisplayablePaymentStatus.ABOUT_TO_EXPIRE -> {
                                    PaymentDeviceStringIds.payment_device_view_about_to_expire_text
                                }

                                DisplayablePaymentStatus.SUSPENDED -> {
                                    PaymentDeviceStringIds.payment_device_view_suspended_text
                                }

                                DisplayablePaymentStatus.IN_ACTIVE -> {
                                    PaymentDeviceStringIds.payment_device_view_inactive_text
                                }
                            }
                            StatusInfo(
                                statusText = res,
                                statusType = when (status) {
                                    DisplayablePaymentStatus.ABOUT_TO_EXPIRE -> {
                                        RallyListItem.Status.DEFAULT
                                    }

                                    else -> {
                                        RallyListItem.Status.NEGATIVE
                                    }
                                },
                            )
                        }
                    )
            }
        }
    }

    /**
     * Builds the display title for a payment device: wallet label, card label or
     * the display name of its payment type.
     */
    private fun getPaymentTitle(
        paymentDevice: PaymentDeviceV2,
        languageCode: String?,
    ): String {
        val paymentType = paymentDevice.type
        return when (paymentDevice.paymentMethod) {
            PaymentMethodName.WALLET -> resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_wallet)
            PaymentMethodName.CREDIT_CARD_ADYEN,
            PaymentMethodName.CREDIT_CARD_CYBERSOURCE,
            -> {
                CardLabelFormatter.formatCardLabel(
                    paymentType = paymentDevice.type,
                    cardNumber = paymentDevice.cardNumber,
                    prefix = null,
                )
            }

            PaymentMethodName.APPLE_PAY_RECURRING -> {
                val vendor = paymentDevice.type
                // A non-blank vendor is shown as a card label; a blank vendor falls back to the
                // type's display name.
                if (vendor.isNotBlank()) {
                    CardLabelFormatter.formatCardLabel(vendor, null, null)
                } else {
                    getPaymentDisplayName(paymentType, languageCode)
                }
            }

            else -> getPaymentDisplayName(paymentType, languageCode)
        }
    }
}

internal object CardLabelFormatter {
    fun formatCardLabel(
        paymentType: String,
        cardNumber: String?,
        prefix: String?,
    ): String {
        // The vendor is matched on a lowercased copy using Locale.ROOT, so the comparison does not
        // depend on the device locale, while the original casing is still used for the title-cased
        // branch.
        val vendorName = when (paymentType.lowercase(Locale.ROOT)) {
            "mastercard", PaymentMethodType.AMERICAN_EXPRESS.id -> {
                // Each space-separated word keeps its rest as given and only gets its first
                // character uppercased, so "mastercard" becomes "Mastercard".
                paymentType.split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.uppercase() }
                }
            }

            "mc" -> {
                "Mastercard"
            }

            "jcb" -> {
                "JCB"
            }

            else -> {
                CardTypeNames.displayName(paymentType)
            }
        }
        val cardLabel = cardNumber?.let {
            // Only the last four characters of the card number are shown, for example "Visa *1234"
            // from "4111111111111234"; a number shorter than four characters is shown whole.
            vendorName + " *" + it.takeLast(4)
        } ?: vendorName

        // A prefix is prepended only when the vendor name is non-blank; with a blank vendor the
        // prefix alone is returned and the card label is dropped, and with no prefix the card
        // label is returned unchanged.
        return if (prefix != null && vendorName.isNotBlank()) {
            prefix + " " + cardLabel
        } else {
            prefix ?: cardLabel
        }
    }
}
