package unnamed

/**
 * Reads login info on every call, so the result reflects the current state.
 */
class LoggedInChecker(
    val loginInfoProvider: DataSourceProvider
) {
    fun isLoggedIn(): Boolean =
        loginInfoProvider.loginInfo().isLoggedIn()
}
