package unnamed

import net.quarotro.android.jwt.TokenRepository

/**
 * Adds no behaviour beyond the inherited session handling; every constructor argument is forwarded
 * unchanged to UserSessionManager in the same order.
 */
class PhoneUserSessionStore(context: AppContext, dao: ParkingPermitStore, local: KeyValueStore2, session: KeyValueStore2, phoneUserHelper: PhoneUserHelper, tokenRepository: TokenRepository, tokenRepositoryMutator: TokenRepository.LegacyTokenStore, remoteConfigurationRepository: RemoteConfigRepository, accountRepository: AccountStore, carRepository: CarRepository) : UserSessionManager(context, dao, local, session, phoneUserHelper, tokenRepository, tokenRepositoryMutator, remoteConfigurationRepository, accountRepository, carRepository) {

    /**
     * Starts as true and nothing in this class ever changes it.
     */
    var isReady: Boolean = true

    /**
     * Set by the registration when it opens the add-car page (true when it came from the
     * registration flow).
     */
    var isRegistrationComplete: Boolean = false

}
