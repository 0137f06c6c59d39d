package unnamed

import android.os.Bundle
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.mvp.registration.RegisterActivity

/**
 * The registration links that no branch of RegisterDeepLinkHandler matches: the registration
 * link itself (quarotro://navigate/register?initiated-from-start-parking=…&param-reg-flow-from-front-load=…)
 * starts the registration steps with its two flags.
 */
object FallbackDeepLinkHandler {
    @JvmStatic
    fun handle(
        data: Bundle,
        interactor: StatusOwner,
        model: PhoneUserSessionStore,
        view: RegisterActivity,
        privateAccount: Account,
        deeplinkHelper: DeepLinkDispatcher,
    ) {
        // String flags parse through toBoolean, so a missing value becomes false.
        val regFlowFromFrontLoad = data.getString("param-reg-flow-from-front-load", "").toBoolean()
        val regFlowFromStartParking = data.getString("initiated-from-start-parking", "").toBoolean()
        view.showRegistrationFragment(regFlowFromFrontLoad, regFlowFromStartParking)
    }
}
