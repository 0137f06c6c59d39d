package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.clients.WelcomeClient

/**
 * The legacy sign-up's server access: the clients and stores its welcome step works with (the
 * fragment component builds it, case 13).
 */
class SignupInteractor(
    val context: AppContext,
    val authenticationClient: AuthenticationClient,
    val welcomeClient: WelcomeClient,
    val quaroTroClient: QuaroTroClient,
    val localAccount: KeyValueStore2,
    val errorMapper: ErrorMapper,
    val consentApi: ConsentApi,
    val installIdHelper: KeyValueStore3,
)
