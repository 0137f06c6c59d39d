/*
 * When invoked with a configurator, adds a Moshi JSON converter factory, built from the given
 * Moshi instance, to the Retrofit setup that configureRetrofit hands over.
 */
package unnamed

import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiClientConfigurer(
    val moshi: com.squareup.moshi.Moshi,
) : Function1<RetrofitConfigurator, Unit> {
    override fun invoke(configurator: RetrofitConfigurator) {
        configurator.configureRetrofit { retrofit ->
            retrofit.addConverterFactory(MoshiConverterFactory.create(moshi))
        }
    }
}
