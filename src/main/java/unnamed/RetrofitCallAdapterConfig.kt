/*
 * When invoked, adds an ApiCallAdapterFactory that wraps the given logger to a Retrofit builder,
 * then returns the builder for chaining.
 */
package unnamed

import retrofit2.Retrofit

class RetrofitCallAdapterConfig(
    private val adapterFactory: CrashlyticsLogger,
) : (Retrofit.Builder) -> Retrofit.Builder {
    override fun invoke(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.addCallAdapterFactory(ApiCallAdapterFactory(adapterFactory))
    }
}
