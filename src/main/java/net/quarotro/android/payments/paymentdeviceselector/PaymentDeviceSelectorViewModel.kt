/*
 * Builds the view state for a payment device selector from navigation arguments and repository
 * flows. Arguments read from the SavedStateHandle become a config that decides which devices show
 * and how their acceptance status is labelled. The state flow combines the payment data list with
 * the selected id and rebuilds the whole state through buildState on each change. buildState
 * splits the data into a personal section, a Google Pay row plus the private profile's devices,
 * and one business section per non-private profile. Each device goes through toSelectableDevice,
 * which applies the onlyShowMitEnabled and acceptance filters before mapping it by device type.
 */
package net.quarotro.android.payments.paymentdeviceselector

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelection.Devices
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelection.ProfileOnly
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.PaymentProfile2
import unnamed.DrawableResources
import unnamed.MapTracking
import unnamed.LeadingIcon
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceSelectorConfig
import unnamed.PaymentDeviceSelectorViewState
import unnamed.PaymentDeviceStringIds
import unnamed.PaymentDeviceView
import unnamed.PaymentMopMessages
import unnamed.PaymentSelectionArgKeys
import unnamed.PaymentStringResources
import unnamed.PaymentViewData
import unnamed.ResourceFormatter
import androidx.lifecycle.SavedStateHandle
import unnamed.StatusInfo
import unnamed.requireBoolean
import unnamed.getOptionalStringFromHandle
import unnamed.getOptionalStringList
import unnamed.joinDistinctNames
import unnamed.joinLabel
import net.quarotro.android.payments.paymentdeviceview.mapper.CardLabelFormatter
import unnamed.normalizeCodePair
import unnamed.requireStringFromHandle

class PaymentDeviceSelectorViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepo: AccountStore,
    internal val paymentDataRepo: PaymentDataRepository,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val resourcesProvider: ResourceFormatter,
    private val errorRecorder: CrashlyticsLogger,
    internal val eventTracking: MapTracking,
) : ViewModel() {

    /**
     * Read once at construction. Accepted payment method names are mapped one to one, but card
     * network names that findByName cannot resolve are dropped. An argument list of only unknown
     * networks therefore yields an empty list, which later code treats as accepting every network.
     */
    internal val settings = savedStateHandle.let { handle ->
        PaymentDeviceSelectorConfig(
            selectedPaymentProfileDeviceId = PaymentSelectionArgKeys.selectedDeviceIdKey.getOptionalStringFromHandle(
                handle,
            ),
            acceptedPaymentMethods = PaymentSelectionArgKeys.acceptedPaymentMethodsKey.getOptionalStringList(handle)
                ?.map { PaymentMethodTypeMmop.findByName(it) }
                .orEmpty(),
            // Unknown card networks are skipped
            acceptedCardNetworks = PaymentSelectionArgKeys.acceptedCardNetworksKey.getOptionalStringList(handle)
                ?.mapNotNull { PaymentCardNetwork.findByName(it) }
                .orEmpty(),
            showB2b = PaymentSelectionArgKeys.showB2bKey.requireBoolean(handle),
            showB2c = PaymentSelectionArgKeys.showB2cKey.requireBoolean(handle),
            informationText = PaymentSelectionArgKeys.informationTextKey.getOptionalStringFromHandle(handle),
            onlyShowMitEnabled = PaymentSelectionArgKeys.onlyShowMitKey.requireBoolean(handle),
            showNotAccepted = PaymentSelectionArgKeys.showNotAcceptedKey.requireBoolean(handle),
        )
    }

    /**
     * Matches the required argument string against each entry's value. A string that matches none
     * throws IllegalStateException listing the valid values, so the view model cannot be
     * constructed.
     */
    internal val selectorFrom: PaymentDeviceSelectorFrom =
        PaymentSelectionArgKeys.fromKey.requireStringFromHandle(savedStateHandle).let { value ->
            PaymentDeviceSelectorFrom.entries.find { it.value == value }
                ?: throw IllegalStateException(
                    "Unknown PaymentDeviceSelectorFrom value: '$value'. Valid values are: ${
                        PaymentDeviceSelectorFrom.entries.joinToString { it.value }
                    }",
                )
        }

    /**
     * A device id passed as an argument is fixed for the view model's lifetime in a flow that
     * never changes; otherwise the selection follows the repository's getStoredPayments flow.
     */
    internal val selectedProfileId: StateFlow<String?> = settings.selectedPaymentProfileDeviceId?.let {
        MutableStateFlow(it).asStateFlow()
    } ?: paymentDataRepo.getStoredPayments()

    /**
     * Recomputes the full state whenever the payment data list or the selected id emits, and
     * sharing stops while there are no subscribers. The initial value is built synchronously from
     * the current list snapshot with no selected id, so a value exists before the combined flow
     * first emits.
     */
    val state = paymentDataRepo
        .getPaymentDataList()
        .combine(selectedProfileId) { paymentData, selectedId ->
            buildState(selectedId, paymentData)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            buildState(null, paymentDataRepo.getPaymentDataList().value),
        )

    /**
     * Builds everything from scratch on each call and keeps no state between calls. The selected
     * id is passed through as given and is not checked against the built lists.
     */
    private fun buildState(
        selectedId: String?,
        paymentData: List<PaymentData>,
    ): PaymentDeviceSelectorViewState {
        // Only the first PaymentData flagged private feeds the personal section. If none exists,
        // the personal list holds at most the Google Pay row and personalPaymentProfileId is null.
        val paymentProfile = paymentData.find { it.isPrivate }?.paymentProfile
        // The Google Pay row is not read from the repository but built here, and when shown it
        // stays first in the ordered union below.
        val privateDeviceViewData: PaymentViewData? = buildPrivateDeviceViewData(
            accepted = settings.acceptsPaymentMethod(PaymentMethodTypeMmop.GOOGLE_PAY),
        )

        // union drops duplicate entries
        val devices = listOfNotNull(
            privateDeviceViewData,
        ).union(
            paymentProfile?.paymentDevices?.mapNotNull { device ->
                toSelectableDevice(device)
            }.orEmpty(),
        ).toList()

        // Every non-private entry that has a profile becomes a candidate business section, in
        // repository order.
        val businessProfiles = paymentData.filterNot { it.isPrivate }.mapNotNull { it.paymentProfile }

        // With showB2b off, every candidate maps to null and the business list is empty.
        val businessAccountSelections = businessProfiles.mapNotNull { i ->
            if (settings.showB2b) {
                // A profile with devices yields Devices even when toSelectableDevice filters out
                // every device, which leaves an empty devicesList.
                if (i.paymentDevices.isNotEmpty()) {
                    Devices(
                        paymentProfileId = i.paymentProfileId,
                        canManagePaymentDevice = isDefaultProfile(i.billingAccountId),
                        devicesList = i.paymentDevices
                            .mapNotNull { device -> toSelectableDevice(device) },
                    )
                } else {
                    // A profile without devices is shown as one summary row built from the
                    // PaymentData found by billing account id. If no data matches, the profile is
                    // dropped.
                    val multiPaymentData = paymentDataRepo.findByBillingAccountId(
                        i.billingAccountId,
                    )
                    if (multiPaymentData != null) {
                        val accountName = getAccountNameById(i.billingAccountId)
                        val canManageDevice =
                            isDefaultProfile(i.billingAccountId)
                        // The message depends on isDefaultProfile: addPaymentMethod when the user
                        // can manage devices, contactAdmin otherwise.
                        val placeholder = if (canManageDevice) {
                            PaymentMopMessages.addPaymentMethod
                        } else {
                            PaymentMopMessages.contactAdmin
                        }

                        // If the mapper returns null, the profile is left out of the business
                        // list.
                        paymentDeviceViewMapper.mapToPaymentViewUnified(
                            paymentData = multiPaymentData,
                            companyName = accountName,
                            forceAccountView = true,
                            statusType = placeholder,
                        )?.let { viewData ->
                            ProfileOnly(
                                paymentProfileId = i.paymentProfileId,
                                canManagePaymentDevice = canManageDevice,
                                paymentViewData = viewData,
                            )
                        }
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }

        val selectedPaymentProfileId = paymentProfile?.paymentProfileId

        // showB2b and showHeaders are mutually exclusive. With the setting on and two business
        // selections, showHeaders is true and showB2b false; with none, it is the reverse.
        // showAddBusinessButton follows the setting alone.
        return PaymentDeviceSelectorViewState(
            selectedDeviceId = selectedId,
            personalPaymentProfileId = selectedPaymentProfileId,
            personalDevicesList = devices,
            businessPaymentDeviceData = businessAccountSelections,
            showB2b = settings.showB2b &&
                    businessAccountSelections.isEmpty(),
            showHeaders = settings.showB2b &&
                    businessAccountSelections.isNotEmpty(),
            showAddBusinessButton = settings.showB2b,
            showB2C = settings.showB2c,
            informationText = settings.informationText,
        )
    }

    /**
     * Returns the Google Pay row, or null to hide it. onlyShowMitEnabled hides it even when
     * showNotAccepted is set; otherwise the row shows when Google Pay is accepted or when
     * not-accepted rows are requested.
     */
    private fun buildPrivateDeviceViewData(
        accepted: Boolean,
    ): PaymentViewData? {
        val shouldDisplay = when {
            settings.onlyShowMitEnabled -> false
            settings.showNotAccepted || accepted -> true
            else -> false
        }

        if (!shouldDisplay) {
            return null
        }
        // Accepted rows carry no status. For a rejected row, the message depends only on the card
        // network filter: an empty list gives mopNotAccepted, and a non-empty one gives
        // mopNotAcceptedHere.
        val statusInfo = if (!accepted) {
            when (settings.acceptedCardNetworks.isEmpty()) {
                true -> PaymentMopMessages.mopNotAccepted
                else -> PaymentMopMessages.mopNotAcceptedHere
            }.let {
                StatusInfo(it.stringResId, it.type)
            }
        } else {
            null
        }

        val paymentDeviceViewData = PaymentDeviceView(
            icon = LeadingIcon.Resource(
                DrawableResources.ic_payment_method_google_pay,
            ),
            text = resourcesProvider.format(PaymentStringResources.payment_device_display_name_google_pay),
            secondaryText = resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_private_account),
            status = statusInfo,
        )

        // The row uses a fixed literal id rather than a repository device id.
        return PaymentViewData(
            id = "GOOGLE_PAY",
            paymentViewData = paymentDeviceViewData,
            type = PaymentProfileDeviceType.GOOGLE_PAY,
        )
    }

    /**
     * Searches the current snapshot, not the flow. An id with no matching profile throws
     * IllegalStateException instead of returning null.
     */
    fun findProfileById(paymentProfileId: String): PaymentData =
        paymentDataRepo.getPaymentDataList().value.find { it.paymentProfile?.paymentProfileId == paymentProfileId }
            ?: throw IllegalStateException("Failed to determine account type: No payment profile found for ID: $paymentProfileId")

    /**
     * Returns null when no account in the current accounts snapshot has a billing account with
     * this id.
     */
    private fun getAccountNameById(billingAccountId: Long) =
        accountRepo.accountsFlow().value.find { account -> account.billingAccount?.id == billingAccountId }?.name

    /**
     * Maps acceptance to a status: null when accepted, otherwise a not-accepted StatusInfo chosen
     * by whether the card network filter is empty. This is the same rule as for the Google Pay
     * row.
     */
    private fun buildTextStyle(accepted: Boolean) = when (accepted) {
        true -> null
        false -> {
            when (settings.acceptedCardNetworks.isEmpty()) {
                true -> PaymentMopMessages.mopNotAccepted
                else -> PaymentMopMessages.mopNotAcceptedHere
            }.let {
                StatusInfo(it.stringResId, it.type)
            }
        }
    }

    /**
     * Uses the canManagePaymentDevice flag of the first entry with this billing account id in the
     * current snapshot. If nothing matches, the result is false.
     */
    private fun isDefaultProfile(billingAccountId: Long): Boolean =
        paymentDataRepo.getPaymentDataList().value.find {
            it.billingAccountId == billingAccountId
        }?.canManagePaymentDevice ?: false

    /**
     * Returns null for devices to hide. With onlyShowMitEnabled, only devices flagged isDefault
     * pass. A device whose PaymentData is not found by id is dropped, and an unusable device
     * passes only when showNotAccepted is set.
     */
    private fun toSelectableDevice(device: PaymentProfile2): PaymentViewData? {
        if (!settings.onlyShowMitEnabled || device.isDefault) {
            val paymentData = paymentDataRepo.withDeviceId(device.id) ?: return null

            val billingAccountId = paymentData.billingAccountId
            val isPrivate = paymentData.isPrivate

            // Passing this check does not mean the device is accepted: with showNotAccepted set,
            // rejected devices continue and get a not-accepted status below.
            if (settings.showNotAccepted || isProfileUsable(paymentData)) {
                val viewData: PaymentDeviceView? = when (device) {
                    is PaymentProfile2.Card -> {
                        // Only non-private data gets a company name lookup; private cards pass
                        // null.
                        val accountName = if (!isPrivate) {
                            getAccountNameById(billingAccountId)
                        } else {
                            null
                        }
                        val p =
                            paymentDeviceViewMapper.mapToPaymentViewUnified(
                                paymentData = paymentData,
                                companyName = accountName,
                                forceAccountView = true,
                                statusType = when {
                                    // Usable cards get the Standard status. Rejected ones get the
                                    // same empty-filter choice of message used elsewhere.
                                    isProfileUsable(paymentData) -> PaymentMopMessages.Standard
                                    else -> when (settings.acceptedCardNetworks.isEmpty()) {
                                        true -> PaymentMopMessages.mopNotAccepted
                                        false -> PaymentMopMessages.mopNotAcceptedHere
                                    }
                                },
                            )
                        p
                    }

                    is PaymentProfile2.Wallet -> paymentDeviceViewMapper.toPaymentWalletViewData(
                        paymentProfileDevice = device,
                        companyName = if (!isPrivate) {
                            getAccountNameById(billingAccountId)
                        } else {
                            null
                        },
                        displayStatus = buildTextStyle(isProfileUsable(paymentData)),
                    )

                    is PaymentProfile2.GooglePay -> paymentDeviceViewMapper.toViewData(device)
                    is PaymentProfile2.ApplePayRecurring -> {
                        val cardInfo = device

                        val accountName =
                            if (!isPrivate) getAccountNameById(billingAccountId) else null
                        val textStyle = buildTextStyle(isProfileUsable(paymentData))
                        val accountLabel = accountName?.joinDistinctNames("") ?: ""
                        val formatText = resourcesProvider.format(
                            PaymentStringResources.payment_device_display_name_apple_pay,
                        )

                        // The vendor label from CardLabelFormatter is used when available. A
                        // missing vendor or a null formatter result falls back to the generic
                        // Apple Pay name.
                        val localizedName = cardInfo.cardVendor?.let { vendor ->
                            val formatterResult = CardLabelFormatter.formatCardLabel(vendor, null, null)
                            formatterResult ?: formatText
                        } ?: formatText

                        // True only when an account name exists and differs from the generic
                        // business-account string. A name equal to that string is passed to
                        // joinLabel as null.
                        val isBusinessAccount =
                            accountName != null && accountName != resourcesProvider.format(
                                PaymentDeviceStringIds.payment_device_view_business_account,
                            )

                        // When the account label is empty, as for private data where no name is
                        // looked up, the title is just the localized name.
                        val displayName = if (accountLabel.isNotEmpty()) {
                            localizedName.joinLabel(
                                if (isBusinessAccount) accountName else null,
                                resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_business_account),
                            )
                        } else {
                            localizedName
                        }

                        // The secondary line is the business-account string for labelled rows.
                        // Otherwise it is an expiry text when an expiry date exists, and null when
                        // there is none.
                        val label = if (accountLabel.isNotEmpty()) {
                            resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_business_account)
                        } else {
                            cardInfo.cardExpDate
                                ?.normalizeCodePair()
                                ?.let {
                                    resourcesProvider.format(
                                        PaymentDeviceStringIds.payment_device_view_expires_at_text,
                                        it,
                                    )
                                }
                        }

                        PaymentDeviceView(
                            icon = LeadingIcon.Resource(
                                DrawableResources.ic_payment_method_apple_pay,
                            ),
                            text = displayName,
                            secondaryText = label,
                            status = textStyle,
                        )
                    }
                }

                // A null view from any branch drops the device by falling through to the final
                // null.
                if (viewData != null) {
                    return PaymentViewData(
                        id = device.id,
                        paymentViewData = viewData,
                        type = device.deviceType,
                    )
                }
            }
        }
        return null
    }

    /**
     * Decides acceptance from the device's payment method name. A missing device, or any method
     * other than the three handled here, gives false.
     */
    private fun isProfileUsable(paymentData: PaymentData): Boolean {
        val paymentMethod = paymentData.paymentDevice?.paymentMethod
        return when (paymentMethod) {
            // A card needs the PAYMENT_CARD method accepted and a recognised network within the
            // filter; an empty filter accepts any recognised network. A null payment type is
            // rejected.
            PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> {
                // Card profile - check if card is accepted
                settings.acceptsPaymentMethod(PaymentMethodTypeMmop.PAYMENT_CARD) &&
                    (paymentData.paymentDevice?.let { device ->
                        val acceptedCardNetworks = settings.acceptedCardNetworks
                        val paymentType = device.paymentType
                        if (paymentType != null) {
                            val network = PaymentCardNetwork.findByName(paymentType)
                                ?: run {
                                    // An unknown network is logged but does not throw, so building
                                    // the state continues with this card rejected.
                                    errorRecorder.log(
                                        "PaymentDeviceSelectorViewModel: Unknown card type: $paymentType",
                                    )
                                    null
                                }
                            network != null &&
                                    (acceptedCardNetworks.isEmpty() || acceptedCardNetworks.contains(
                                        network,
                                    ))
                        } else {
                            false
                        }
                    } ?: false)
            }
            // Wallet and Apple Pay recurring profiles depend only on whether their method type is
            // accepted; card networks play no part.
            PaymentMethodName.WALLET -> settings.acceptsPaymentMethod(
                PaymentMethodTypeMmop.WALLET,
            )

            PaymentMethodName.APPLE_PAY_RECURRING -> settings.acceptsPaymentMethod(
                PaymentMethodTypeMmop.APPLE_PAY,
            )

            else -> false
        }
    }
}
