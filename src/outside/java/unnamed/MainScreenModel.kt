/*
 * Immutable holder of fourteen repositories, key-value stores, helpers and an error recorder, with
 * data-class equals, hashCode, copy and component functions over all of them.
 */
package unnamed

import net.quarotro.android.jwt.TokenRepository

data class MainScreenModel(
    val accountRepository: DaoHolder,
    val autoRepository: LocationStatusChecker,
    val carRepository: CarRepository2,
    val parkingRepository: ParkingRepository,
    val local: KeyValueStore2,
    val session: KeyValueStore2,
    val resourceHelper: ResourceHelper,
    val tokenRepository: TokenRepository,
    val locationsHelper: LocationServicesChecker,
    val activeParkingHelper: HeapOps,
    val cardExpiryHelper: HasLevel,
    val carResourceHelper: CarResourceHelper,
    val selectedPaymentMethodHelper: AccountRepositoryHolder,
    val errorRecorder: CrashlyticsLogger,
)
