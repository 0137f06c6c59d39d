package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.clients.WelcomeClient

/**
 * Base of the sign-in repositories: takes the clients and helpers they share, keeps the app
 * context for their messages, and leaves it to each repository to turn a failure into the
 * message shown.
 */
abstract class BaseAuthRepository(
    val context: AppContext,
    authClient: AuthenticationClient,
    welcomeClient: WelcomeClient,
    quaroTroClient: QuaroTroClient,
    local: KeyValueStore2,
    errorMapper: ErrorMapper,
    accountParkingUserClient: ConsentApi,
    installIdHelper: KeyValueStore3,
) {
    abstract fun mapErrorToMessage(ex: Throwable): String
}
