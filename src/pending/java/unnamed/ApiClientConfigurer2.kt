package unnamed

import com.squareup.moshi.q
import net.quarotro.android.epclient.utils.MoshiFactory
import net.quarotro.android.epclient.web.data.ParamsAdapter
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter

class ApiClientConfigurer2 : Function1<RetrofitConfigurator, Unit> {

    override fun invoke(configurator: RetrofitConfigurator) {
        // Custom adapters are registered here, before the builder is turned into a Moshi instance.
        val builder = q.a().apply {
            b(MoshiFactory.CustomAdapters())
            a(ParamsKey.ADAPTER)
            b(ParamsAdapter())
            b(ParkingAuthorizationAdapter())
            a(ErrorAdapter())
        }
        val moshi = q(builder)
        // Retrofit gets the Moshi built just above, so every adapter added is used for conversion.
        configurator.configureRetrofit(MoshiClientConfigurer(moshi))
    }
}
