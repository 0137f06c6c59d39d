/*
 * Builds one ProfileMetadata snapshot from the current values of the profile status, account,
 * vehicle and config sources, plus a passed OAuth token. Each source is read through its flow's
 * value at call time, so nothing waits for later changes. A preferred account supplies the
 * country, email and phone. Every account becomes AccountMetadata and every car becomes
 * VehicleMetadata.
 */
package unnamed

import net.quarotro.android.ai.chatbot.AccountMetadata
import net.quarotro.android.ai.chatbot.BotRegion
import net.quarotro.android.ai.chatbot.PaymentMetadata
import net.quarotro.android.ai.chatbot.ProfileMetadata
import net.quarotro.android.ai.chatbot.VehicleMetadata
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.email
import net.quarotro.android.payments.core.models.CardExpiryStatus

class ProfileMetadataFactory(
    @JvmField val configBehavior: KeyValueStore,
    @JvmField val profileStatusRepo: ProfileStatusSource,
    @JvmField val accountRepository: AccountStore,
    @JvmField val carRepository: CarRepository,
    @JvmField val appVersion: BuildConfigChecker,
    @JvmField val phoneUserHelper: PhoneUserHelper
) {
    fun get(oauthToken: String): ProfileMetadata = run {
        val web = profileStatusRepo.getCurrent().value
        val activeAccount = accountRepository.preferredAccountFlow().value
        val activeId = activeAccount?.parkingUserId
        val accounts = accountRepository.accountsFlow().value
        // Prefer the active account, then the first private one, then any account.
        val preferred = activeId?.let { accounts.find { account -> account.parkingUserId == it } }
            ?: accounts.find { !it.isCorporate() } ?: accounts.firstOrNull()
        val statusId = accountRepository.statusFlow().value?.parkingUserId
        // The account list is read a second time, and the corporate flag and every AccountMetadata
        // below come from this read.
        val statusAcc = accountRepository.accountsFlow().value
        // Null data gives an empty car list, so carList is empty.
        val cars = carRepository.vehicleListFlow.value.data ?: emptyList()
        // A missing vehicle type becomes an empty string, and a null isElectric or a missing
        // reservation or permit feature reads as false.
        val carList = cars.map { car ->
            VehicleMetadata(
                car.licenseNumber,
                car.vehicleType ?: "",
                car.vehicleCategory,
                car.autoPayFeature?.parkingUserId,
                car.nickname,
                car.isElectric == true,
                car.reservationFeature?.enable ?: false,
                car.permitFeature?.enable ?: false,
                car.isEnabled,
                car.carMaker,
                car.model
            )
        }
        ProfileMetadata(
            web.ssoId,
            oauthToken,
            configBehavior.hasFlag(CoreFeatureFlags.EmployeeEnabled),
            preferred?.countryCode ?: "",
            when {
                // The brand check runs first, so a US brand gives US even with an Australian phone
                // country; every other case falls to EU.
                OneAppBrandUtils.isUsBrand(appVersion.repository.getBrand()) -> BotRegion.US
                PhoneUserHelper.isAustralia(phoneUserHelper.phoneCountry()) -> BotRegion.AU
                else -> BotRegion.EU
            },
            preferred?.email,
            preferred?.phoneNumber ?: web.loginPhoneNumber,
            statusAcc.any { it.isCorporate() },
            activeId,
            statusId,
            statusAcc.map { acc ->
                AccountMetadata(
                    acc.isCorporate(),
                    acc.email,
                    acc.phoneNumber,
                    acc.parkingUserId,
                    acc.billingAccount?.id,
                    acc.parkingUser.productPackage?.name,
                    acc.paymentDeviceV2?.run {
                        // Keeps only the last four card digits: number "1234567890" gives the type
                        // followed by "****7890", and a null number leaves nothing after the
                        // stars. Expired is true only for EXPIRED, and an account without a
                        // payment device gets null.
                        PaymentMetadata(
                            "$type ****${cardNumber?.takeLast(4) ?: ""}",
                            cardExpStatus == CardExpiryStatus.EXPIRED
                        )
                    }
                )
            },
            carList
        )
    }
}
