/*
 * Builds the per-account payment data that payment screens read, and works out which payment
 * devices may be used. Account status from the profile source becomes a PaymentData list held in a
 * lazily shared StateFlow. When any account's payment device is marked as a payment profile, the
 * remote service is also asked for each billing account's profile and its devices. Each refresh,
 * including the one after a successful device selection, starts a new load. Device lists and
 * allowed IDs come from the flow's current value, while selected and last-used device IDs go
 * through payment storage.
 */
package net.quarotro.android.mvvm.payments.repo.payment

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop.PAYMENT_CARD
import net.quarotro.android.mvvm.payments.repo.models.PaymentStatus
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice

import unnamed.AvailablePaymentDevice
import unnamed.AvailablePaymentMethodUseCase
import unnamed.ContextCoroutineScope
import unnamed.LoadState5
import unnamed.PaymentDataRepository
import unnamed.PaymentFlags
import unnamed.PaymentProfile
import unnamed.PaymentProfile2
import unnamed.PaymentProfilesResult
import unnamed.PaymentStorage
import unnamed.ProfileStatusSource
import unnamed.RemoteNameService
import unnamed.toPaymentDevice
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Created through the assisted factory below, so the caller supplies the scope that owns the
 * shared flows and the storage write in setSelectedPaymentDeviceForParking.
 */
class PaymentDataRepoImpl @AssistedInject constructor(
    @Assisted private val scope: ContextCoroutineScope,
    private val profileStatusRepo: ProfileStatusSource,
    private val paymentProfilesRepository: RemoteNameService,
    private val paymentStorage: PaymentStorage,
    private val availablePaymentMethodUseCase: AvailablePaymentMethodUseCase,
) : PaymentDataRepository {

    @AssistedFactory
    interface PaymentDataRepoFactory {
        fun create(scope: ContextCoroutineScope): PaymentDataRepoImpl
    }

    /**
     * A StateFlow drops a value equal to its current one, so each refresh increments this counter
     * to make sure flatMapLatest sees a new value.
     */
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * Each trigger value cancels the previous inner flow, so a refresh discards any mapping still
     * running. Sharing begins with the first subscriber and then stays active in scope; until that
     * happens, value is the empty list.
     */
    private val paymentDataList: StateFlow<List<PaymentData>> = refreshTrigger.flatMapLatest {
        // On each trigger, fetchProfile runs first, and then every status that getCurrent emits is
        // mapped.
        profileStatusRepo.fetchProfile()
        profileStatusRepo.getCurrent()
            .mapLatest { profileStatus -> profileStatus.toPaymentDataList() }
    }.stateIn(scope, SharingStarted.Lazily, listOf())

    /**
     * Holds null until storage emits, which only happens after the first subscriber arrives.
     */
    private val storedPaymentsFlow = paymentStorage.selectedPaymentDeviceForParking
        .stateIn(scope, SharingStarted.Lazily, null)

    override fun getStoredPayments() = storedPaymentsFlow

    override suspend fun saveLastUsedPaymentDeviceId(parkingZoneId: Long?, id: String) {
        paymentStorage.setLastUsedPaymentDeviceId(parkingZoneId, id)
    }

    /**
     * Reads a snapshot of paymentDataList instead of collecting it, so before that flow has a
     * subscriber only the trailing Google Pay entry comes back. Example: one private account with
     * a card and a wallet gives card, wallet, then the fixed Google Pay entry.
     */
    override fun getAvailablePaymentDevices(): List<AvailablePaymentDevice> {
        val availablePaymentDevices = paymentDataList.value.flatMap { paymentData ->
            paymentData.paymentProfile?.paymentDevices?.map { device ->
                val paymentMethodType = when (device.deviceType) {
                    // This when is an expression without else, so a new PaymentProfileDeviceType
                    // value will not compile until it is mapped here.
                    PaymentProfileDeviceType.CARD -> PAYMENT_CARD
                    PaymentProfileDeviceType.WALLET -> PaymentMethodTypeMmop.WALLET
                    PaymentProfileDeviceType.GOOGLE_PAY -> PaymentMethodTypeMmop.GOOGLE_PAY
                    PaymentProfileDeviceType.APPLE_PAY_RECURRING -> PaymentMethodTypeMmop.APPLE_PAY
                }
                AvailablePaymentDevice(
                    paymentData.isPrivate,
                    paymentMethodType,
                    device.id,
                    if (paymentMethodType == PAYMENT_CARD) {
                        // Only cards get a network, looked up from the converted device's payment
                        // type; every other method type carries null.
                        PaymentCardNetwork.findByName(device.toPaymentDevice().paymentType)
                    } else {
                        null
                    },
                )
            }.orEmpty()
        } + AvailablePaymentDevice(
            isPrivateAccount = true,
            paymentMethodTypeMmop = PaymentMethodTypeMmop.GOOGLE_PAY,
            // the ID is fake, a static value stands in for the Google Pay device
            paymentProfileDeviceId = "GOOGLE_PAY",
            cardNetwork = null,
        )
        return availablePaymentDevices
    }

    override fun refresh() {
        // update applies the increment atomically, so concurrent refreshes each produce a distinct
        // value.
        refreshTrigger.update { it + 1 }
    }

    override fun getPaymentDataList(): StateFlow<List<PaymentData>> {
        return paymentDataList
    }

    override suspend fun setDeviceSelectedFor(
        request: PaymentDataRepository.Request,
        paymentProfileDeviceId: String
    ): PaymentDataRepository.SetDeviceResult {
        // Fetches profiles again through getPaymentDataListWithProfiles instead of reading
        // paymentDataList, so the lookup works even when that flow has no subscriber.
        val privateAccount = profileStatusRepo.getCurrent().value
        val profileWithPaymentData = privateAccount.getPaymentDataListWithProfiles()
            .firstOrNull { paymentProfileDataWrapper ->
                paymentProfileDataWrapper.paymentProfile?.paymentDevices
                    ?.any { it.id == paymentProfileDeviceId } ?: false
            }
        // An ID that no profile lists throws here, rather than returning a Failure result.
        val paymentProfile = profileWithPaymentData?.paymentProfile ?: throw IllegalArgumentException("Payment profile must be available for paymentProfileDeviceId: $paymentProfileDeviceId")
        return when {
            // Only a Failure state maps to Failure; any other state counts as success. Only in
            // that case does refresh reload the list.
            paymentProfilesRepository.setDeviceSelectedForFeature(
                paymentProfile.paymentProfileId,
                paymentProfileDeviceId,
                request.value
            ) is LoadState5.Failure -> {
                PaymentDataRepository.SetDeviceResult.Failure()
            }
            else -> {
                refresh()
                PaymentDataRepository.SetDeviceResult.Success()
            }
        }
    }

    /**
     * Returns the IDs of devices whose method type is allowed and, for cards with a known network,
     * whose network is in allowedCardTypes. An empty allowedPaymentMethods allows all methods, but
     * an empty allowedCardTypes excludes every card that has a network. Example: devices card c1
     * on network A, wallet w1 and Google Pay, with methods [PAYMENT_CARD] and card types [network
     * B]. Only PAYMENT_CARD is allowed, c1 fails the network check, so the result is empty.
     */
    override fun getAvailablePaymentMethods(
        allowedPaymentMethods: List<PaymentMethodTypeMmop>,
        allowedCardTypes: List<PaymentCardNetwork>
    ): Set<String> {
        val availablePaymentDevices = getAvailablePaymentDevices()

        val availablePaymentMethods = availablePaymentDevices
            .map { it.paymentMethodTypeMmop }
            .toSet()
        // an empty allowedPaymentMethods means every available method is allowed
        val paymentMethodsAllowed = when {
            allowedPaymentMethods.isEmpty() -> availablePaymentMethods
            else -> allowedPaymentMethods.intersect(availablePaymentMethods)
        }

        return availablePaymentDevices
            .filter { availablePaymentDevice ->
                val cardType = availablePaymentDevice.paymentMethodTypeMmop == PAYMENT_CARD
                val cardNetwork = availablePaymentDevice.cardNetwork != null
                val cardNetworkAllowed = availablePaymentDevice.cardNetwork in allowedCardTypes

                // A card whose network is null skips the network check and is kept whenever
                // PAYMENT_CARD is allowed.
                return@filter paymentMethodsAllowed.contains(availablePaymentDevice.paymentMethodTypeMmop) && !(cardType && cardNetwork && !cardNetworkAllowed)
            }
            .map { it.paymentProfileDeviceId }
            .toSet()
    }

    override fun setSelectedPaymentDeviceForParking(paymentProfileDeviceId: String) {
        // This call returns before the write completes, so a read straight after it may still see
        // the previous selection.
        scope.launch {
            paymentStorage.setSelectedPaymentDeviceForParking(paymentProfileDeviceId)
        }
    }

    override suspend fun getLastUsedPaymentDeviceId(parkingZoneId: Long?): String? {
        // A zone with no stored device falls back to the global last-used ID; null comes back only
        // when neither is stored.
        return if (parkingZoneId == null) {
            paymentStorage.getLastUsedPaymentDeviceId()
        } else {
            paymentStorage.getPaymentDeviceIdForZone(parkingZoneId) ?: paymentStorage.getLastUsedPaymentDeviceId()
        }
    }

    /**
     * Requests profiles for all billing account IDs in one call and joins them to accounts by
     * billing account ID. Unlike toPaymentDataList, it drops accounts that have no billing
     * account. A result that is not Success leaves every remaining entry with a null profile.
     */
    private suspend fun ProfileStatus.getPaymentDataListWithProfiles(): List<PaymentData> {
        val result = this.accounts.mapNotNull { accountDetails -> accountDetails.billingAccount?.id }.let {
            paymentProfilesRepository.getPaymentProfiles(it)
        }

        val paymentProfilesMap: Map<Long, PaymentProfile> = if (result is PaymentProfilesResult.Success) {
            // associate keeps the last profile when two share a billing account ID.
            result.data.paymentProfiles.associate { profile ->
                profile.billingAccountId to PaymentProfile(
                    billingAccountId = profile.billingAccountId,
                    paymentProfileId = profile.paymentProfileId,
                    paymentDevices = ArrayList(profile.paymentDevices.map { paymentDevice ->
                        val deviceFlags = PaymentFlags(
                            paymentDevice.commonParams.anprCompatible,
                            paymentDevice.commonParams.selectedForAnpr,
                            paymentDevice.commonParams.selectedForSubscriptions,
                            paymentDevice.commonParams.mitEnabled
                        )
                        return@map when (paymentDevice) {
                            is ClientPaymentProfileDevice.GooglePayDetails -> PaymentProfile2.GooglePay(
                                flags = deviceFlags
                            )
                            is ClientPaymentProfileDevice.CardDetails -> {
                                PaymentProfile2.Card(
                                    paymentDevice.paymentProfileDeviceId,
                                    deviceFlags,
                                    paymentDevice.data.cardExpStatus,
                                    paymentDevice.data.cardExpDate,
                                    paymentDevice.data.lastFourDigits,
                                    paymentDevice.data.maskedCardNumber,
                                    paymentDevice.data.cardVendor,
                                    paymentDevice.data.zipCode
                                )
                            }
                            is ClientPaymentProfileDevice.WalletDetails -> {
                                PaymentProfile2.Wallet(
                                    id = paymentDevice.paymentProfileDeviceId,
                                    flags = deviceFlags,
                                    balance = paymentDevice.data.balance,
                                    currency =  paymentDevice.data.currency,
                                )
                            }
                            is ClientPaymentProfileDevice.ApplePayRecurringDetails -> PaymentProfile2.ApplePayRecurring(
                                id = paymentDevice.paymentProfileDeviceId,
                                flags = deviceFlags,
                                cardExpDate = paymentDevice.data.cardExpDate,
                                cardVendor = paymentDevice.data.cardVendor,
                            )
                            // An unknown device type throws IllegalStateException, which aborts
                            // the whole call, including a load started from paymentDataList.
                            ClientPaymentProfileDevice.UnknownDetails -> error("Unknown payment type")
                        }
                    })
                )
            }
        } else {
            emptyMap()
        }

        return accounts.mapNotNull { accountDetails ->
            accountDetails.billingAccount ?: return@mapNotNull null

            // The map lookup gives null when the billing account has no profile.
            PaymentData(
                accountDetails.isPrivate(),
                accountDetails.id,
                accountDetails.paymentDeviceV2,
                PaymentStatus.fromName(accountDetails.paymentStatus),
                accountDetails.canUpdatePaymentMethod(),
                paymentProfilesMap[accountDetails.billingAccount?.id],
                accountDetails.countryCode,
                accountDetails.status,
            )
        }
    }

    /**
     * Builds entries from account data alone, then replaces them all with the profile-backed list
     * if any account's payment device type is PAYMENT_PROFILE. Example: of two accounts, one
     * marked PAYMENT_PROFILE is enough to refetch both.
     */
    private suspend fun ProfileStatus.toPaymentDataList() : List<PaymentData> {
        val accountIdsToPaymentProfiles = accounts.map { accountDetails ->
            PaymentData(
                accountDetails.isPrivate(),
                accountDetails.id,
                accountDetails.paymentDeviceV2,
                PaymentStatus.fromName(accountDetails.paymentStatus),
                accountDetails.canUpdatePaymentMethod(),
                paymentProfile = null,
                accountDetails.countryCode,
                accountDetails.status,
            )
        }

        val isPaymentProfile = accountIdsToPaymentProfiles.isNotEmpty() &&
                accountIdsToPaymentProfiles.any { it.paymentDevice?.paymentType == "PAYMENT_PROFILE" }

        return if (isPaymentProfile) {
            getPaymentDataListWithProfiles()
        } else {
            accountIdsToPaymentProfiles
        }
    }
}
