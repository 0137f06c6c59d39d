/*
 * Builder transform that adds an ApiCallAdapterFactory to a Retrofit.Builder and returns the
 * builder for chaining.
 */
package unnamed

import retrofit2.Retrofit

class RetrofitCallAdapterConfigurator(
    private val adapterFactory: CrashlyticsLogger,
    private val errorHandler: ErrorRecorderHolder2,
) : (Retrofit.Builder) -> Retrofit.Builder {

    override operator fun invoke(builder: Retrofit.Builder): Retrofit.Builder {
        // A new ApiSettingsMapper wrapping errorHandler is built on each invocation.
        val settingsMapper = ApiSettingsMapper(errorHandler)
        return builder.addCallAdapterFactory(ApiCallAdapterFactory(adapterFactory, settingsMapper = settingsMapper))
    }
}
