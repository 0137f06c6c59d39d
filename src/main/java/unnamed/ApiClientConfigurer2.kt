/*
 * Builds a Moshi instance from the app's custom adapters plus Kotlin reflection support, then
 * passes it with the given RetrofitConfigurator to MoshiClientConfigurer.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.quarotro.android.epclient.utils.MoshiFactory
import net.quarotro.android.epclient.web.data.ParamsAdapter
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter

class ApiClientConfigurer2 : Function1<RetrofitConfigurator, Unit> {

    override fun invoke(configurator: RetrofitConfigurator) {
        // Moshi consults added factories in the order they were added, so this order decides which
        // one handles a type that several could handle.
        val builder = Moshi.Builder().apply {
            add(MoshiFactory.CustomAdapters())
            add(KotlinJsonAdapterFactory())
            add(ParamsAdapter())
            add(ParkingAuthorizationAdapter())
            add(ErrorAdapter())
        }
        val moshi = builder.build()
        MoshiClientConfigurer(moshi).invoke(configurator)
    }
}
