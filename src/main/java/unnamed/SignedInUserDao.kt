package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * The home screen's tracking view of the signed-in user: the preferred account's payment method
 * and type (empty while there is none), and the profile's active parkings.
 */
class SignedInUserDao(
    private val accountRepo: AccountStore,
    private val dao: ParkingPermitStore,
) : AppDao {
    override val paymentMethod: String
        get() = accountRepo.preferredAccountFlow().value?.paymentMethod ?: ""

    override val customerType: String
        get() = accountRepo.preferredAccountFlow().value?.type ?: ""

    /**
     * The profile store lists only the parkings that are active and not marked stopped by the user.
     */
    override val parkings: AppDao.Parkings = object : AppDao.Parkings {
        override fun activeParkings(): List<Parking> = dao.parkings
    }
}
