package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.clients.WelcomeClient
import net.quarotro.android.jwt.TokenRepository.LegacyTokenStore

/**
 * Groups the authentication, welcome, storage, token, platform, install id and referral
 * collaborators.
 */
class SessionDependencies(
    val client: AuthenticationClient,
    val welcomeClient: WelcomeClient,
    val dao: ParkingPermitStore,
    val tokenRepository: LegacyTokenStore,
    val platformHelper: TargetPlatformInfo,
    val installIdHelper: KeyValueStore3,
    val referralHelper: ReferralRepository,
)

/** The repository of the legacy verification-code screens goes by this name in their code. */
typealias LegacyVerificationCodeRepository = SessionDependencies
