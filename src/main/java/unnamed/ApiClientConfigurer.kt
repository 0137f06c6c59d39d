/*
 * Builds one Moshi instance with the app's custom adapters plus Kotlin reflection support, and
 * installs it as the JSON converter on the Retrofit builder handed over through the configurator.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.quarotro.android.epclient.utils.MoshiFactory
import net.quarotro.android.epclient.web.data.ParamsAdapter
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClientConfigurer : (RetrofitConfigurator) -> Unit {
    override fun invoke(client: RetrofitConfigurator) {
        // Moshi asks adapters in the order they were added, so the first one that handles a type
        // wins.
        val moshi = Moshi.Builder()
            .add(MoshiFactory.CustomAdapters())
            .add(KotlinJsonAdapterFactory())
            .add(ParamsAdapter())
            .add(ParkingAuthorizationAdapter())
            .add(ErrorAdapter())
            .build()
        client.configureRetrofit { builder ->
            builder.addConverterFactory(
                MoshiConverterFactory.create(moshi),
            )
            builder
        }
    }
}
