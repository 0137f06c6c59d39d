/*
 * classId picks the job: 0 binds a corporate entry point's navigation source under
 * NAVIGATION_SOURCE_KEY, and any other value passes the analytics event's value to the login
 * presenter as a country code. Mismatched payload or input types throw ClassCastException.
 */
package unnamed

public class RouteOrSignalAction(
    val payload: Any?,
    val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val entryPoint = payload as EntryPoint.CorporateEntryPoint
                val bindArgs = input as ArgsBinder
                val entryPointSource = entryPoint.navigationSource
                bindArgs.bindString(NavigationArgKeys.NAVIGATION_SOURCE_KEY, entryPointSource)
                return Unit
            }
            else -> {
                val loginPresenter = payload as LoginPresenter
                val analyticsEvent = input as AnalyticsEvent3
                val countryIsoCode = analyticsEvent.value.toString()
                loginPresenter.onCountrySelected(countryIsoCode)
                return Unit
            }
        }
    }
}
