package unnamed

/**
 * The market check of the corporate flows (callers name it marketCountryProvider; the corporate navigator's
 * isPMUSMarketRealm): true when the signed-in user's country is one of the US market's (the data source's
 * isCountrySupported: US, CA). Reads it on every call, so the result reflects the current user.
 */
class LoggedInChecker(
    val loginInfoProvider: DataSourceProvider
) {
    fun isLoggedIn(): Boolean =
        loginInfoProvider.dataSource.isCountrySupported()
}
