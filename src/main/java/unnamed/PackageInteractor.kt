package unnamed

import net.quarotro.android.epclient.web.clients.QuaroTroClient

/**
 * The package-switch presenter's access to the web API (the components build it as
 * PackageSwitchRepository from the app context, the web client and the error mapper).
 */
class PackageInteractor(
    val context: AppContext,
    val webApi: QuaroTroClient,
    val errorMapper: ErrorMapper,
)
