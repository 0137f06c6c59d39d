/*
 * Caches permit, parking-area, history, city and balance data in RxValue holders and takes the
 * profile status from a ProfileStatusSource. On construction it restores part of that cache from
 * key-value storage, or wipes the stored copy when it is stale or has another version. Most
 * queries build rx.Observable chains over the current status and block for one result with a
 * default. Status writes go through saveProfileStatus, which merges the status parkings into the
 * area cache, writes phone and name fields to storage, and publishes the status. The holders must
 * be filled, which resetCache does, before the methods that read their values with !! run.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.collection.LongSparseArray
import androidx.collection.valueIterator
import hu.akarnokd.rxjava.interop.RxJavaInterop
import com.squareup.moshi.Moshi
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import net.quarotro.android.epclient.utils.activeParkingAdapter
import net.quarotro.android.epclient.utils.containsParkingId
import net.quarotro.android.epclient.utils.parseParkingList
import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ActiveParking
import net.quarotro.android.epclient.web.data.ByAccountType
import net.quarotro.android.epclient.web.data.FindCities
import net.quarotro.android.epclient.web.data.PermitApplication
import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import net.quarotro.android.epclient.web.data.PermitConfiguration
import net.quarotro.android.epclient.web.data.PermitPeriod
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.PromoCodeBalance
import net.quarotro.android.epclient.web.data.TotalBalance
import net.quarotro.android.flags.Country
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarea.models.toParkingArea
import net.quarotro.android.payments.core.models.PaymentMethod
import rx.Observable
import kotlinx.collections.immutable.toImmutableList

/**
 * Construction ends in restoreFromStorage, so the given storage must be readable when the object
 * is built.
 */
@Deprecated("")
class ProfileDao(storage: KeyValueStore2, secureStorage: KeyValueStore2, moshi: Moshi, userSession: AccountStore, profileRepository: ProfileStatusSource) : ParkingPermitStore {

    companion object {
        /**
         * Keys of the persisted snapshot; when it is stale or its version differs,
         * restoreFromStorage removes all ten keys together.
         */
        private const val KEY_STATUS_CONFIGURATION = "dao-status"
        private const val KEY_PARKING_AREAS = "dao-areas"
        private const val KEY_HISTORY = "dao-history"
        private const val KEY_PERMIT_APPLICATION = "dao-permits"
        private const val KEY_PERMIT_PERIOD_LIST = "dao-periods"
        private const val KEY_PERMIT_PERIOD = "dao-period"
        private const val KEY_PERMIT_CONFIGURATION = "dao-config"
        private const val KEY_CITIES = "dao-cities"
        private const val KEY_CHANGE_TIME = "dao-last-changed-time"
        private const val KEY_VERSION = "dao-version"

        /**
         * A stored KEY_VERSION other than this value makes restoreFromStorage discard the
         * snapshot; a missing KEY_VERSION is accepted as current.
         */
        private const val VERSION = 3
    }

    @JvmField
    val storage: KeyValueStore2
    @JvmField
    val secureStorage: KeyValueStore2

    @JvmField
    val lastChangedTime = AtomicLong(System.currentTimeMillis())
    /**
     * Replaced as a whole map by submitPermitBatch rather than changed in place, so observers
     * always receive a new map instance.
     */
    @JvmField
    val parkingAreas: RxValue<Map<Long, ParkingArea>>
    @JvmField
    val parkingArea: RxValue<ParkingArea?>
    @JvmField
    val parkingHistory: RxValue<Set<Parking>>
    /**
     * Keyed by the permit application id; setPermitApplications replaces it, while refreshAccount
     * and resetCache empty it.
     */
    @JvmField
    val permitApplications: RxValue<Map<Long, PermitApplicationHolder?>>
    @JvmField
    val permitPeriods: RxValue<List<PermitPeriod?>?>
    @JvmField
    val permitPeriod: RxValue<PermitPeriod?>
    @JvmField
    val permitConfiguration: RxValue<PermitConfiguration?>
    @JvmField
    val paymentMethods: RxValue<List<PaymentMethod?>?>
    @JvmField
    val cities: RxValue<List<FindCities.City>>
    @JvmField
    val promoCodeBalances: RxValue<List<PromoCodeBalance>>
    /**
     * Keyed by parkingUserId; applyPromoCode publishes a fresh copy on each change.
     */
    @JvmField
    val promoCodeBalanceMap: RxValue<LongSparseArray<PromoCodeBalance>>
    @JvmField
    val totalBalanceMap: RxValue<LongSparseArray<TotalBalance>>
    /**
     * Starts at 0 and is read back by getCountryId.
     */
    @JvmField
    val counter: RxValue<Int>
    @JvmField
    val profileRepository: ProfileStatusSource
    @JvmField
    val userSession: AccountStore
    @JvmField
    val moshi: Moshi

    /**
     * The holders are created before restoreFromStorage runs, because it writes into them through
     * resetCache and readValue.
     */
    init {
        parkingAreas = RxValue.create()
        parkingArea = RxValue.create()
        parkingHistory = RxValue.create()
        permitApplications = RxValue.create()
        permitPeriods = RxValue.create()
        permitPeriod = RxValue.create()
        permitConfiguration = RxValue.create()
        paymentMethods = RxValue.create()
        cities = RxValue.create()
        promoCodeBalances = RxValue.create()
        promoCodeBalanceMap = RxValue.create()
        totalBalanceMap = RxValue.create()
        counter = RxValue(0)
        this.storage = storage
        this.moshi = moshi
        this.secureStorage = secureStorage
        this.userSession = userSession
        this.profileRepository = profileRepository
        PublishSubject.create<Any>().toSerialized()
        // Runs last, after storage and moshi are assigned, since the restore reads both.
        restoreFromStorage()
    }

    private fun restoreFromStorage() {
        // The in-memory cache is emptied first, so a missing or discarded snapshot leaves empty
        // holders rather than nulls.
        resetCache()
        if (storage.contains(KEY_CHANGE_TIME)) {
            val state = PermitDataStore(this, moshi, storage)
            val hasOldVersion = storage.contains(KEY_VERSION)
            // Only a version that is present and different counts as outdated.
            val isNotCurrentVersion = hasOldVersion && storage.getInt(KEY_VERSION) != VERSION
            if (!isNotCurrentVersion) {
                val now = System.currentTimeMillis()
                // A stored change time of 0 is treated as now, giving an age of 0, so the snapshot
                // is kept; for example, a change time 1000 ms old is kept while
                // CACHE_DURATION_MILLIS is above 1000.
                val changedTime = storage.getLong(KEY_CHANGE_TIME)
                // the stored values are only restored while they are younger than the cache lifetime
                if (PermitDataStore.CACHE_DURATION_MILLIS > now - (if (changedTime == 0L) now else changedTime)) {
                    // Carries over the stored time so the age keeps counting from the original
                    // write, not from this start.
                    lastChangedTime.set(storage.getLong(KEY_CHANGE_TIME))
                    PermitDataStore.StorageUtil.readValue(KEY_PERMIT_CONFIGURATION, permitConfiguration, state.permitConfigurationAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_PERMIT_PERIOD, permitPeriod, state.permitPeriodAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_PERMIT_PERIOD_LIST, permitPeriods, state.permitPeriodListAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_PERMIT_APPLICATION, permitApplications, state.permitHolderMapAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_HISTORY, parkingHistory, state.parkingSetAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_PARKING_AREAS, parkingAreas, state.parkingAreaMapAdapter, storage)
                    PermitDataStore.StorageUtil.readValue(KEY_CITIES, cities, state.cityListAdapter, storage)
                    // The holder's value after the read and the returned value are handled apart:
                    // a non-null holder value is saved with a new timestamp, then a non-null
                    // return is saved without one, so it is published last.
                    val storedStatus = RxValue<Any?>(0)
                    val status = PermitDataStore.StorageUtil.readValue(KEY_STATUS_CONFIGURATION, storedStatus, state.profileStatusAdapter, storage) as ProfileStatus?
                    if (storedStatus.value != null) {
                        saveProfileStatus(storedStatus.value as ProfileStatus, true)
                    }
                    if (status != null) {
                        saveProfileStatus(status, false)
                    }
                    // Returning here skips the wipe below, which is reached only for an outdated
                    // version or an expired snapshot.
                    return
                }
            }
            val isBatch = storage is BatchStorage
            // When the store supports batches, the removals are committed together.
            if (isBatch) {
                (storage as BatchStorage).startBatch()
            }
            // CHANGE_TIME goes as well, so the next start finds no snapshot and skips this branch.
            storage.remove(KEY_STATUS_CONFIGURATION)
            storage.remove(KEY_PARKING_AREAS)
            storage.remove(KEY_HISTORY)
            storage.remove(KEY_PERMIT_APPLICATION)
            storage.remove(KEY_PERMIT_PERIOD_LIST)
            storage.remove(KEY_PERMIT_PERIOD)
            storage.remove(KEY_PERMIT_CONFIGURATION)
            storage.remove(KEY_CITIES)
            storage.remove(KEY_CHANGE_TIME)
            storage.remove(KEY_VERSION)
            if (isBatch) {
                (storage as BatchStorage).commitBatch()
            }
        }
    }

    override fun isPremium(): Boolean? {
        // Shares its key with setFirstLaunch; an absent key yields true.
        return if (storage.contains("camera-park-new-icon-in-menu-key")) {
            storage.getBoolean("camera-park-new-icon-in-menu-key")
        } else true
    }

    override fun createPaymentBatch(balances: List<PromoCodeBalance>): ProfileDao {
        // The list is copied, so later changes to the caller's list do not reach the held value.
        val copy = ArrayList(balances)
        promoCodeBalances.setValue(copy)
        return this
    }


    override fun accountObservable(): Observable<Account> {
        // Emits, one by one, each account of the current status that passes ActiveAccountFilter;
        // it emits nothing when there is no status.
        return observeAccountList()
            .flatMap(ListFlattener())
            .filter(ActiveAccountFilter())
    }

    override fun permitApplicationObservable(applicationId: Long): Observable<PermitApplicationHolder> {
        // ofType drops the null of an application the store does not hold yet: readers wait for the fetch that stores it.
        return permitApplications.observe().onBackpressureBuffer()
            .map(PermitHolderByIdMapper(applicationId)).ofType(PermitApplicationHolder::class.java)
    }

    override fun getPermitStatus(): io.reactivex.Observable<ProfileStatus?> {
        // Bridges the RxJava 1 chain to RxJava 2; it emits at most one status.
        return RxJavaInterop.toV2Observable(profileStatusObservable())
    }

    override fun applyPromoCode(balance: PromoCodeBalance): ProfileDao {
        // A new array is built instead of changing the held one; a balance with an existing
        // parkingUserId replaces it, so {5: A} plus B for user 5 gives {5: B}.
        val ss = LongSparseArray<PromoCodeBalance>()
        val balances: RxValue<LongSparseArray<PromoCodeBalance>> = promoCodeBalanceMap
        val longSparseArray = balances.value
        val list = LinkedList<PromoCodeBalance>()
        // Relies on resetCache having set a non-null array.
        val iterator = longSparseArray!!.valueIterator()
        while (iterator.hasNext()) {
            list.add((iterator.next()))
        }
        for (balance1 in list) {
            ss.put(balance1.parkingUserId, balance1)
        }
        ss.put(balance.parkingUserId, balance)
        balances.setValue(ss)
        return this
    }

    override fun balanceObservable(): Observable<Long> {
        // Gives the first AccountIdMapper result, or -1 when no account passes the filter.
        return accountObservable()
            .map(AccountIdMapper())
            .firstOrDefault(-1L)
    }

    override fun getParkings(): MutableList<Parking?> {
        // Keeps parkings whose id is in the stored active set and which are not
        // markedAsStoppedByUser; with no status or no parkings, the result is an empty list that
        // rejects changes.
        val profileStatus: ProfileStatus? = getProfileStatus()
        val parkings = profileStatus?.parkings
        return if (profileStatus != null && parkings != null) {
            val result = ArrayList<Parking?>()
            for (parking in parkings) {
                // The stored set is read and parsed again for each parking.
                val parkingIds = parseParkingList(storage.getStringSet("current.active.parking_ids"))
                if (containsParkingId(parkingIds, parking.parkingId) && !parking.markedAsStoppedByUser) {
                    result.add(parking)
                }
            }
            result
        } else {
            Collections.emptyList()
        }
    }

    override fun saveParkings(parkings: List<Parking>) {
        // Each parking is kept as the JSON of its id and type, the form parseParkingList reads.
        val adapter = activeParkingAdapter()
        // The whole stored set is replaced, and identical entries collapse into one through toSet.
        storage.putStringSet("current.active.parking_ids", parkings.map { adapter.toJson(ActiveParking(it.parkingType, it.parkingId)) }.toSet())
    }

    override fun permitApplicationById(applicationId: Long): Observable<PermitApplication> {
        return permitApplicationObservable(applicationId).map(PermitApplicationExtractor())
    }

    override fun hasActivePermit(): Boolean {
        // Blocks and returns true when any account from observePaymentAccounts also passes
        // ActiveAccountFilter, otherwise false.
        return observePaymentAccounts()
            .filter(ActiveAccountFilter())
            .take(1)
            .map(AlwaysTrueAccountFilter())
            .toBlocking()
            .firstOrDefault(false)
    }

    override fun permitPeriodsObservable(): Observable<List<PermitPeriod?>?> {
        return permitPeriods.observe().onBackpressureBuffer()
    }

    override fun profileStatusObservable(): Observable<ProfileStatus> {
        // The status is read when just is built, so the stream holds that one value and never
        // emits later changes; ProfileStatusPresentCheck decides whether it passes.
        return Observable
            .just<ProfileStatus>(getProfileStatus())
            .filter(ProfileStatusPresentCheck())
    }

    @SuppressLint("UseSparseArrays")
    override fun startParkingAreaFlow(parkingArea: ParkingArea): ProfileDao {
        // Goes through the same merge as a batch of one.
        submitPermitBatch(Collections.singletonList<ParkingArea>(parkingArea))
        return this
    }

    override fun getPermitCount(): Int {
        // Counts parkings that are a bucket type or markedAsStoppedByUser; for example, one
        // bucket, one stopped and one plain parking give 2.
        var permitCount = 0
        val profileStatus: ProfileStatus? = getProfileStatus()
        val parkings = profileStatus?.parkings
        if (profileStatus != null && parkings != null) {
            for (parking in parkings) {
                if (parking.parkingType.isBucket() || parking.markedAsStoppedByUser) {
                    permitCount++
                }
            }
        }
        return permitCount
    }

    @SuppressLint("UseSparseArrays")
    override fun submitPermitBatch(areas: MutableList<ParkingArea>): ProfileDao {
        // The lock serializes the read-copy-write, so two merges cannot drop each other's areas;
        // value!! relies on resetCache having set a map.
        synchronized(parkingAreas) {
            val oldAreas = parkingAreas.value!!
            val newAreas = HashMap<Long, ParkingArea>(areas.size + oldAreas.size)
            // copy old areas
            newAreas.putAll(oldAreas)
            // merge and put new ones
            for (area in areas) {
                val oldArea = newAreas[area.id]
                val oldAreaParkingTypes = if (oldArea == null || oldArea.parkingTypes == null) emptyList() else oldArea.parkingTypes
                val newAreaParkingTypes = if (area.parkingTypes == null) emptyList() else area.parkingTypes
                // Old parking types come first, then new ones, without repeats: [A, B] merged with
                // [B, C] gives [A, B, C]; all other fields come from the new area.
                val combined = (oldAreaParkingTypes + newAreaParkingTypes).distinct()
                val combinedArea = area.copy(parkingTypes = combined)
                // if the old object is different than the new one, add it to map
                if (combinedArea != oldArea) {
                    newAreas.put(combinedArea.id, combinedArea)
                }
            }
            Logger2.forest.warnMessage("cached areas: %s", newAreas.size)
            // The merged map is published even when no entry changed.
            parkingAreas.setValue(newAreas)
        }
        return this
    }

    override fun getAccounts(): List<Account> {
        val status = getProfileStatus() ?: return Collections.emptyList<Account>()
        // Returns a read-only copy, so the caller cannot change the status's own list.
        return Collections.unmodifiableList<Account>(ArrayList<Account>(status.accounts))
    }

    override fun isLoggedIn(): Boolean {
        // True once accountObservable emits any account.
        return accountObservable().take(1).map(AlwaysTrueAccountFilter()).toBlocking().firstOrDefault(false)
    }

    override fun getCountryId(): Int? {
        return counter.value
    }

    override fun setPermitPeriods(periods: MutableList<PermitPeriod?>?) {
        permitPeriods.setValue(periods)
    }

    override fun resetPermitPeriods() {
        // Needs a present status; with none, first() on the empty stream throws.
        val status = profileStatusObservable().toBlocking().first()
        // Copies every field except requiresTermsOfUseAcceptance, which becomes false, and saves
        // with a new timestamp.
        val newStatus: ProfileStatus = ProfileStatus(status.id, status.ssoId, status.username, status.loginEmail, status.loginPhoneNumber, status.profile, status.cars, status.parkings, status.accounts, false, status.action)
        saveProfileStatus(newStatus, true)
    }

    override fun endParking(corrected: Parking): ProfileDao {
        // Does nothing when there is no status.
        val old = getProfileStatus() ?: return this
        val list: MutableList<Parking>? = if (old.parkings != null) ArrayList(old.parkings) else ArrayList()
        val iterator = list!!.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.parkingId == corrected.parkingId) {
                iterator.remove()
                break
            }
        }
        // The corrected parking replaces the entry with the same parkingId, or is appended when
        // there is none; either way it ends up last in the list.
        list.add(corrected)
        val status: ProfileStatus = ProfileStatus(old.id, old.ssoId, old.username, old.loginEmail, old.loginPhoneNumber, old.profile, old.cars, list, old.accounts, old.requiresTermsOfUseAcceptance, old.action)
        // Published directly, so unlike saveProfileStatus it skips the area merge, the storage
        // writes and the timestamp.
        profileRepository.setStatus(status)
        return this
    }

    override fun refreshParkings() {
        permitConfiguration.invalidate()
    }

    override fun updateProfileStatus(profileStatus: ProfileStatus): ProfileDao {
        saveProfileStatus(profileStatus, true)
        return this
    }

    override fun setPermitConfiguration(profileConfiguration: PermitConfiguration?) {
        permitConfiguration.setValue(profileConfiguration)
    }

    override fun isAccountReady(): Boolean {
        return observePaymentAccounts()
            .take(1)
            .map(AlwaysTrueAccountFilter())
            .toBlocking()
            .firstOrDefault(false)
    }

    @SuppressLint("UseSparseArrays")
    override fun setPermitApplications(list: MutableList<PermitApplicationHolder?>) {
        // A later holder with the same id wins; a null holder or application fails at !!.
        val permitApplications = HashMap<Long, PermitApplicationHolder?>()
        for (holder in list) {
            permitApplications[holder!!.permitApplication!!.id] = holder
        }
        this.permitApplications.setValue(permitApplications)
    }

    override fun getProfileStatus(): ProfileStatus? {
        return profileRepository.getCurrent().value as ProfileStatus?
    }

    override fun getSelectedAccount(): Account {
        // Tries the preferred uniqueId first, then the first account only if it hasPaymentDevice,
        // and otherwise returns Account.EMPTY.
        val account = userSession.preferredAccountUniqueId()
        /*
         * Get the specific account by it's uniqueId, or take the first one
         * or on some weird case return Empty account
         */
        for (acct in getAccounts()) {
            if (acct.uniqueId == account) {
                return acct
            }
        }
        if (getAccounts().size > 0 && getAccounts()[0].hasPaymentDevice()) {
            return getAccounts()[0]
        }
        return Account.EMPTY
    }

    override fun accountsObservable(): Observable<Account> {
        return this.observeAccountList()
            .flatMap(ListFlattener()).filter(AccountUniqueIdFilter(this)
            )
    }

    override fun parkingCountObservable(): Observable<Long> {
        return accountObservable().map(ParkingUserIdFunc()).firstOrDefault(-1L)
    }

    override fun getToken(): String? {
        // Counts the accounts that pass ActiveAccountFilter and returns "Multiple" when
        // CountIsPositiveMapper yields true; with no status it yields false.
        val hasMultiSelection = observeAccountList().flatMap(ListFlattener()).filter(ActiveAccountFilter()).count()
            .map(CountIsPositiveMapper()).toBlocking().firstOrDefault(false)
        if (hasMultiSelection) {
            return "Multiple"
        }
        // Otherwise the payment method comes from getAccount when hasPermits is true, else from
        // getDefaultAccount.
        return if (hasPermits()) getAccount().paymentMethod else getDefaultAccount().paymentMethod
    }

    override fun reloadPermits() {
        storage.putBoolean("is-b2c-welcome-shown", true)
    }

    override fun clear() {
        // Order: the EMPTY status is saved with a new timestamp, then the applications are
        // emptied, the configuration and periods invalidated, and the remaining holders reset.
        saveProfileStatus(ProfileStatus.Companion.EMPTY, true)
        refreshAccount()
        refreshParkings()
        permitPeriods.invalidate()
        permitPeriod.invalidate()
        resetCache()
    }

    /**
     * Returns -1 when there is no status.
     */
    override fun getActiveAccountId(): Long = profileStatusObservable().map(ProfileStatusIdMapper())
            .toBlocking().firstOrDefault(-1L)

    fun resetCache() {
        // Leaves permitPeriods, permitPeriod, permitConfiguration and counter untouched; the
        // non-null empty values set here are what submitPermitBatch and applyPromoCode rely on.
        parkingAreas.setValue(emptyMap())
        parkingHistory.setValue(emptySet())
        permitApplications.setValue(emptyMap())
        paymentMethods.setValue(emptyList())
        cities.setValue(emptyList())
        promoCodeBalances.setValue(emptyList())
        promoCodeBalanceMap.setValue(LongSparseArray())
        totalBalanceMap.setValue(LongSparseArray())
        parkingArea.setValue(null)
    }

    override fun deleteParkingArea(parkingId: Long): ProfileDao {
        // Does not write parkingAreas; it only subscribes to the lookup stream with a subscriber
        // that ignores what it receives.
        parkingAreaObservable(parkingId).filter(NotNullFilter()).subscribe()
        return this
    }

    @Deprecated("")
    fun observeAccountList(): Observable<List<Account>> {
        return profileStatusObservable()
            .map(ProfileStatusToAccountsMapper())
            .map(UnmodifiableListCopier())
    }

    override fun isFirstLaunch(): Boolean {
        // True when the permit application map is non-empty; a null map would throw.
        return !permitApplications.value?.isEmpty()!!
    }

    fun observePaymentAccounts(): Observable<Account> {
        return observeAccountList().flatMap(ListFlattener()).filter(CorporateAccountFilter())
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean?) {
        // Written under the key that isPremium reads; a null argument throws at !!.
        storage.putBoolean("camera-park-new-icon-in-menu-key", isFirstLaunch!!)
    }

    /**
     * Caches the areas of the status parkings, stores the user's phone and name details and
     * publishes the status.
     *
     * @param status the new state
     */
    fun saveProfileStatus(status: ProfileStatus, updateTimeStamp: Boolean) {
        // Parking areas from the status are merged into the cache, so parkingAreaObservable can
        // resolve them.
        if (status.parkings != null && !status.parkings.isEmpty()) {
            val areas = ArrayList<ParkingArea>()
            for (parking in status.parkings) {
                areas.add(parking.toParkingArea())
            }
            submitPermitBatch(areas)
        }
        if (!TextUtils.isEmpty(status.username)) {
            val username = status.username!!
            val detectedCountry = Country.fromPhoneNumber(username)
            val countryCode = detectedCountry.iso
            // The register ISO comes from the first account, or falls back to the detected country
            // when there are no accounts.
            val registerCountryCode = if (status.accounts.isEmpty()) countryCode else status.accounts[0].countryCode
            storage.putString("user.phone.country_iso", countryCode)
            storage.putString("user.phone.register_iso", registerCountryCode)
            // replace removes every occurrence of the dial code text, not only a leading one: a
            // username that is the code followed by digits N stores N.
            val phoneNumber = username.replace(detectedCountry.dialCode, "")
            storage.putString("user.phone.number", phoneNumber)
            storage.putString("phone-number-entered-to-login", phoneNumber)
        }
        // Names come from the first sorted account that is both private and active; with none,
        // empty strings overwrite the stored names.
        val accounts = ByAccountType.newSortedList(status.accounts)
        var firstName: String? = ""
        var lastName: String? = ""
        for (account in accounts) {
            val isPrivate = account.isPrivate()
            val isActive = account.isActive()
            if (isPrivate && isActive) {
                firstName = Safety.safe(account.firstName)
                lastName = Safety.safe(account.lastName)
                break
            }
        }
        storage.putString("user.first_name", firstName)
        storage.putString("user.last_name", lastName)
        // The restore path passes false for the returned status, so the age of the snapshot is not
        // reset.
        if (updateTimeStamp) {
            lastChangedTime.set(System.currentTimeMillis())
        }
        // Published after all storage writes are done.
        profileRepository.setStatus(status)
    }

    override fun getParkingAreaById(id: Long): ParkingArea? {
        // Returns null for an unknown id, or when the holder is empty.
        val areas = parkingAreas.value ?: return null
        return areas[id]
    }

    /**
     * A new instance is built on each call.
     */
    override fun getPermitDataStore(): PermitDataStore = PermitDataStore(this, moshi, storage)

    override fun refreshAccount() {
        permitApplications.setValue(emptyMap())
    }

    override fun getPermitConfiguration(): PermitConfiguration? {
        return permitConfiguration.value
    }

    override fun parkingAreaObservable(parkingAreaId: Long): Observable<ParkingArea> {
        // Re-runs ParkingAreaLookup2 on each map that parkingAreas emits, with buffering for slow
        // subscribers.
        return parkingAreas.observe().onBackpressureBuffer()
            .map(ParkingAreaLookup2(parkingAreaId))
    }

    override fun parkingAreaSingle(parkingAreaId: Long): Observable<ParkingArea> {
        // The same lookup without onBackpressureBuffer.
        return parkingAreas.observe().map(ParkingAreaLookup2(parkingAreaId))
    }

    override fun getCurrentAccount(): Account? {
        val status = getProfileStatus()
        // Takes the first account in status order, which is not the ByAccountType order; returns
        // null when there are none.
        return if (status != null && status.accounts.size > 0) status.accounts[0] else null
    }

    override fun getLastSyncTime(): Long {
        // Uses the same mapping as getActiveAccountId, but first() throws when there is no status.
        return profileStatusObservable().map(ProfileStatusIdMapper()).toBlocking().first()
    }

    override fun permitPeriodObservable(): Observable<PermitPeriod?> {
        return permitPeriod.observe().onBackpressureBuffer()
    }

    override fun hasPermits(): Boolean {
        // True when any account from accountObservable passes PrivateAccountFilter.
        return this.accountObservable()
            .filter(PrivateAccountFilter())
            .take(1)
            .map(AlwaysTrueAccountFilter())
            .toBlocking()
            .firstOrDefault(false)
    }

    override fun getDefaultAccount(): Account {
        return observePaymentAccounts().toBlocking().firstOrDefault(Account.EMPTY)
    }

    override fun getLocale(): String {
        // "Dual" when both checks hold, "Private" when only isLoggedIn holds, and "Corporate"
        // otherwise, including when isAccountReady alone holds.
        return if (isAccountReady() && isLoggedIn()) {
            "Dual"
        } else if (isLoggedIn()) {
            "Private"
        } else "Corporate"

    }

    override fun getAccount(): Account {
        return accountObservable().toBlocking().firstOrDefault(Account.EMPTY)
    }

    override fun setPermitPeriod(period: PermitPeriod?) {
        permitPeriod.setValue(period)
    }

    override fun loadParkingArea(parkingId: Long): ProfileDao {
        // Does nothing without a status or its parkings; when no parking matches, an unchanged
        // copy is still published, again bypassing saveProfileStatus.
        val old = getProfileStatus()
        val parkings = old?.parkings
        if (old == null || parkings == null) {
            return this
        }
        val result = ArrayList<Parking>(parkings)
        for (i in result.indices) {
            val parking = result[i]
            if (parking.parkingId == parkingId) {
                result.removeAt(i)
                break
            }
        }
        val status = old.copy(parkings = result.toImmutableList())
        profileRepository.setStatus(status)
        return this
    }

    override fun isOffline(): Boolean {
        // The value comes from the first account of accountObservable only, with false when there
        // is none.
        return accountObservable().map(OfflineAccountMapper())
            .toBlocking().firstOrDefault(false)
    }

    override fun parkingsObservable(): Observable<List<Parking?>?> {
        // toList collects the flattened parkings into one list, which is empty when there is no
        // status.
        return profileStatusObservable()
            .map(ProfileStatusToParkingsMapper())
            .flatMap(ListFlattener())
            .filter(CompleterParkingAdapter(this))
            .toList()
    }

    override fun isInitialized(): Boolean {
        return observeAccountList()
            .flatMap(ListFlattener())
            .filter(AnprEnabledMapper())
            .take(1)
            .map(AlwaysTrueAccountFilter())
            .toBlocking()
            .firstOrDefault(false)
    }

    override fun isSynced(): Boolean {
        // Same chain as hasAccount; only the default differs, true here when there is no status or
        // the mapper gives null.
        return profileStatusObservable()
            .map(TermsAcceptanceMapper())
            .filter(NotNullFilter())
            .toBlocking()
            .firstOrDefault(true)
    }

    override fun hasAccount(): Boolean {
        return profileStatusObservable()
            .map(TermsAcceptanceMapper())
            .filter(NotNullFilter())
            .toBlocking()
            .firstOrDefault(false)
    }

}
