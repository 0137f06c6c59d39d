/*
 * Keeps the profile's accounts as a sorted list and tracks which account the user prefers for
 * parking and for charging. It also passes account edits and email changes on to the API client.
 * accountsFlow mirrors the profile status source. Each preferred-account flow merges a stored
 * selection with a selection made in this session, then matches the id against accountsFlow. The
 * setters update the in-memory flow at once and persist the id in a coroutine on the shared scope.
 */
package net.quarotro.android.accountrepo.implementation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.accountrepo.implementation.network.UpdateEmailRequest
import net.quarotro.android.accountrepo.storage.AccountStorage
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.Address
import net.quarotro.android.epclient.web.data.ByAccountType
import net.quarotro.android.epclient.web.data.ModifyAccount
import net.quarotro.android.epclient.web.data.ModifyAccountWithPersonalCode
import net.quarotro.android.epclient.web.data.ModifyBaseAccount
import net.quarotro.android.epclient.web.data.email
import net.quarotro.android.utils.network.ApiCallError
import unnamed.AccountApi
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.AsyncState
import unnamed.AsyncStateOps
import unnamed.EmailUpdateAction
import unnamed.LongValueFetcher
import unnamed.ProfileStatusSource

/**
 * Every StateFlow here is started eagerly in the given scope, so collection begins at construction
 * and runs for the scope's lifetime.
 */
class AccountRepositoryImpl(
    val scope: CoroutineScope,
    val profileStatusRepo: ProfileStatusSource,
    val accountStorage: AccountStorage,
    val addPrivateAccountUseCase: LongValueFetcher,
    val updateAccountClient: AccountApi,
) : AccountStore, LongValueFetcher {

    /**
     * The seed value is the profile's current list unsorted; the sorted list replaces it once the
     * eager collection emits.
     */
    val accountsFlow: StateFlow<List<Account>> =
        profileStatusRepo.getCurrent()
            .map { it.accounts }
            .map { accounts -> accounts.sortedWith(ByAccountType()) }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                profileStatusRepo.getCurrent().value.accounts,
            )

    /**
     * Delegates to addPrivateAccountUseCase unchanged, including its error state.
     */
    override suspend fun fetch(): AsyncState<Long, ApiCallError> {
        return addPrivateAccountUseCase.fetch()
    }

    override suspend fun removeAccount(accountId: Long): AsyncState<Unit, ApiCallError> {
        return updateAccountClient.orderDigitalSticker(accountId)
    }

    override fun accountsFlow(): StateFlow<List<Account>> {
        return accountsFlow
    }

    override fun preferredAccountFlow(): StateFlow<Account?> {
        return preferredAccountForParking
    }

    //<editor-fold desc="Selecting">
    private val preferredParkingAccountId = MutableStateFlow<String?>(null)
    /**
     * Property initializers run in declaration order, so accountsFlow and
     * preferredParkingAccountId must stay above this line or they are null when the combine is
     * built. distinctUntilChanged drops the storage echo: setting "A" emits "A" from the session
     * flow, and the later stored "A" is then skipped. The value stays null until both the id flow
     * and accountsFlow have emitted, and also when the id matches no account.
     */
    val preferredAccountForParking: StateFlow<Account?> =
        // Stored selection and the one set in this session, whichever changed last
        merge(
            accountStorage.selectedAccounts
                .map { it[AccountStorage.SelectedAccountCategory.PARKING] },
            preferredParkingAccountId
                .filterNotNull(),
        ).distinctUntilChanged()
            .let { uniqueIdFlow ->
                combine(uniqueIdFlow, accountsFlow) { uniqueId, accounts ->
                    accounts.find { it.uniqueId == uniqueId }
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, null)

    override fun statusFlow(): StateFlow<Account?> {
        return preferredAccountForCharging
    }

    private val preferredChargingAccountId = MutableStateFlow<String?>(null)
    /**
     * Same pipeline as the parking flow, using the CHARGING category and its own session id;
     * preferredChargingAccountId must stay declared above this line.
     */
    val preferredAccountForCharging: StateFlow<Account?> =
        // Stored selection and the one set in this session, whichever changed last
        merge(
            accountStorage.selectedAccounts
                .map { it[AccountStorage.SelectedAccountCategory.CHARGING] },
            preferredChargingAccountId
                .filterNotNull(),
        ).distinctUntilChanged()
            .let { uniqueIdFlow ->
                combine(uniqueIdFlow, accountsFlow) { uniqueId, accounts ->
                    accounts.find { it.uniqueId == uniqueId }
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * The in-memory value is set first so the preferred flow updates without waiting for the
     * storage write launched after it.
     */
    override fun setPreferredAccountForParking(uniqueId: String) {
        preferredParkingAccountId.value = uniqueId
        scope.launch {
            accountStorage.setSelectedAccountID(
                AccountStorage.SelectedAccountCategory.PARKING,
                uniqueId,
            )
        }
    }

    override fun setPreferredAccountForCharging(uniqueId: String) {
        preferredChargingAccountId.value = uniqueId
        scope.launch {
            accountStorage.setSelectedAccountID(
                AccountStorage.SelectedAccountCategory.CHARGING,
                uniqueId,
            )
        }
    }

    override fun setActiveAccount(account: Account) {
        val profileStatus = profileStatusRepo.getCurrent().value
        val accounts = profileStatus.accounts.toMutableList()
        val oldIndex = accounts.indexOfFirst { it.uniqueId == account.uniqueId }
        // If no account has the same uniqueId, indexOfFirst gives -1 and this assignment throws
        // IndexOutOfBoundsException.
        accounts[oldIndex] = account
        profileStatusRepo.setStatus(profileStatus.copy(accounts = accounts))
    }

    override suspend fun updateAccount(
        parkingUserId: Long,
        account: Account,
    ): AsyncState<Account, ApiCallError> {
        // Null name or email fields are sent as empty strings, and the address fields are copied
        // one by one from innerAddress().
        val modifyAccount = ModifyAccount.by(
            account.firstName ?: "",
            account.lastName ?: "",
            account.email ?: "",
            Address(
                account.innerAddress().street,
                account.innerAddress().houseNumber,
                account.innerAddress().zipCode,
                account.innerAddress().city,
                account.innerAddress().countryCode,
                account.innerAddress().co,
            ),
        )
        return updateAccountClient.updateAccount(parkingUserId, modifyAccount)
    }

    override suspend fun updateUserEmail(
        parkingUserId: Long,
        email: String,
    ): AsyncState<Unit, ApiCallError> {
        // Both lookups throw IllegalStateException when nothing is found, and the catch below
        // turns that into an error state rather than letting it escape.
        return try {
            val account = AccountLookup.findByParkingUserId(parkingUserId, this)
                ?: throw IllegalStateException("No account found for provided parkingUserId")
            val updateResult = updateAccountClient.updateEmail(
                account.billingAccount?.id
                    ?: throw IllegalStateException("billingAccountId is null"),
                UpdateEmailRequest(email),
            )
            // EmailUpdateAction runs through andThen with the update result, this repository, the
            // matched account and the new email.
            AsyncStateOps.andThen(updateResult, EmailUpdateAction(this, account, email))
        } catch (e: Exception) {
            // An exception that is already an ApiCallError is returned as is; any other is wrapped
            // in UnexpectedError.
            AsyncState.fromValue(e as? ApiCallError ?: ApiCallError.UnexpectedError(e))
        }
    }

    override suspend fun refreshAccount(
        parkingUserId: Long,
        account: Account,
    ): AsyncState<Account, ApiCallError> {
        // The personal code is uppercased before sending; a null code stays null.
        val modifyAccount = ModifyAccountWithPersonalCode()
        modifyAccount.personalCode = account.personalCode?.uppercase()
        modifyAccount.firstName = account.firstName
        modifyAccount.lastName = account.lastName
        modifyAccount.parkingUser = ModifyBaseAccount.PuSimple()
        modifyAccount.parkingUser.deliveryAddress = Address().copy(
            street = account.innerAddress().street,
            houseNumber = account.innerAddress().houseNumber,
            zipCode = account.innerAddress().zipCode,
            city = account.innerAddress().city,
            countryCode = account.innerAddress().countryCode,
            co = account.innerAddress().co,
        )
        // Make sure that an empty address is not sent to the backend
        if (modifyAccount.parkingUser.deliveryAddress.countryCode.isNullOrEmpty() &&
            modifyAccount.parkingUser.deliveryAddress.street.isNullOrEmpty() &&
            modifyAccount.parkingUser.deliveryAddress.city.isNullOrEmpty()
        ) {
            // Only country, street and city are checked, so an address with just a zip code, for
            // example "12345", is still dropped.
            modifyAccount.parkingUser.deliveryAddress = null
        }
        // The email comes from the account's parkingUser rather than from account.email as in
        // updateAccount.
        modifyAccount.parkingUser.email = account.parkingUser.email
        return updateAccountClient.updateAccountWithPersonalCode(parkingUserId, modifyAccount)
    }

    //</editor-fold>
}
