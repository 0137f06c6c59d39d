/*
 * One Function1 whose mode picks the job: mode 0 configures Retrofit with a Crashlytics-backed
 * logger and initialises it, mode 1 tracks a user-exists check response, and any other mode
 * registers the owner callback under "offset". Owner and value are cast unchecked, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed

import retrofit2.Response

class ClientConfigLambda(
    val owner: Any,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                run {
                    val crashlyticsLogger = owner as CrashlyticsLogger
                    val configurator = value as RetrofitConfigurator
                    configurator.configureRetrofit(LoggerConfig(crashlyticsLogger))
                    configurator.init()
                    Unit
                }
            }
            1 -> {
                run {
                    val loginRepository = owner as LoginRepository
                    val it = value as Response<*>
                    // Success messages carry the body, failures the HTTP status message; for
                    // example, a 404 gives "404" followed by that message.
                    val message = if (it.isSuccessful) {
                        "${it.code()} ${it.body()}"
                    } else {
                        "${it.code()} ${it.message()}"
                    }
                    loginRepository.userExistsEvents.appTracker.track(
                        "Check Exists Performed",
                        MixpanelResultEvent(it.isSuccessful, message)
                    )
                    LogOnNextAction.createErrorHandlers()
                    Unit
                }
            }
            else -> {
                run {
                    val callback = owner as Function1<*, *>
                    (value as ServiceHolder3).service.put(callback, "offset")
                    Unit
                }
            }
        }
    }
}
