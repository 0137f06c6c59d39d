package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.hasParkingEmail

class AccountSummaries(
    val dao: ParkingPermitStore,
    val accountRepo: AccountStore
) {

    val accounts = FlowFactory.stateFlowOf(dao.isPremium())

    /**
     * Maps the accounts held when called; later emissions of the flow are not reflected.
     */
    fun toSummaries() = accountRepo.accountsFlow.value.map {
        toSummary(it)
    }

    companion object {
        fun toSummary(it: Account) = AccountInfo(
            encryptedPrivate = it.isPrivate(),
            zipCode = it.innerAddress().zipCode,
            hasPersonalCode = it.hasPersonalCode(),
            hasValidEmail = it.hasParkingEmail(),
            fullNameMissing = it.firstName.isNullOrBlank() || it.lastName.isNullOrBlank(),
            countryCode = it.countryCode,
        )
    }
}
