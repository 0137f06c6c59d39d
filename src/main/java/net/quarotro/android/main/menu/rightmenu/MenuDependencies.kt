package net.quarotro.android.main.menu.rightmenu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.BrazeManager
import unnamed.CarEligibility
import unnamed.CarRepository
import unnamed.FineHelper
import unnamed.InvoicesRepository
import unnamed.MenuBadgeHelper
import unnamed.MenuUpdates
import unnamed.AccountSummaries
import unnamed.PaymentCardRepository
import unnamed.PaymentDataRepository
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource
import unnamed.ReferralRepository
import unnamed.ResourceFormatter
import unnamed.StatusProvider
import unnamed.SubscriptionRepository

/**
 * Holds the repositories and helpers the menu reads from. resourcesProvider is accepted but kept
 * in no property.
 */
class MenuDependencies(dao: AccountSummaries, brazeManager: BrazeManager, profileRepo: ProfileStatusSource, creditCardExpiryHelper: PaymentCardRepository, phoneUserHelper: PhoneUserHelper, referralHelper: ReferralRepository, fineHelper: FineHelper, subscriptionsRepo: SubscriptionRepository, resourcesProvider: ResourceFormatter, carRepository: CarRepository, vehicleRegionLpnHelper: CarEligibility, paymentDataRepo: PaymentDataRepository, invoicesRepository: InvoicesRepository, userReservationHelper: StatusProvider) : MenuBadgeHelper {
    val dao: AccountSummaries;
    val brazeManager: BrazeManager;
    val profileRepo: ProfileStatusSource;
    val creditCardExpiryHelper: PaymentCardRepository;
    val phoneUserHelper: PhoneUserHelper;
    val referralHelper: ReferralRepository;
    val fineHelper: FineHelper;
    val subscriptionsRepo: SubscriptionRepository;
    val carRepository: CarRepository;
    val vehicleRegionLpnHelper: CarEligibility;
    val paymentDataRepo: PaymentDataRepository;
    val invoicesRepository: InvoicesRepository;
    val userReservationHelper: StatusProvider;

    /**
     * The home map asks for a refresh each time it comes back to the foreground: the payment data
     * the menu's payment dots read is fetched again (the unpaid invoices are refreshed by the map
     * itself).
     */
    override fun updateBadgeState() {
        paymentDataRepo.refresh()
    }

    /**
     * The menu's status: the profile status, the personal account's subscription eligibility, the
     * unpaid invoices, the vehicles and the camera park badge, combined by ListenForUpdatesLambda
     * each time one of them changes.
     */
    fun listenForUpdates(): Flow<MenuUpdates> = combine(
        profileRepo.getCurrent(),
        subscriptionsRepo.paymentState,
        invoicesRepository.getInvoicesStatusFlow(),
        carRepository.vehiclesFlow,
        dao.accounts,
        ListenForUpdatesLambda(this)
    )

    /**
     * Copies each constructor argument into the property of the same name.
     */
    init {
        this.dao = dao
        this.brazeManager = brazeManager
        this.profileRepo = profileRepo
        this.creditCardExpiryHelper = creditCardExpiryHelper
        this.phoneUserHelper = phoneUserHelper
        this.referralHelper = referralHelper
        this.fineHelper = fineHelper
        this.subscriptionsRepo = subscriptionsRepo
        this.carRepository = carRepository
        this.vehicleRegionLpnHelper = vehicleRegionLpnHelper
        this.paymentDataRepo = paymentDataRepo
        this.invoicesRepository = invoicesRepository
        this.userReservationHelper = userReservationHelper
    }
}
