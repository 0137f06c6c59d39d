/*
 * Supplies a single Moshi configuration that puts project-specific adapters and factories around
 * the Kotlin reflection factory, so every caller decodes JSON the same way.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.quarotro.android.epclient.utils.MoshiFactory
import net.quarotro.android.epclient.web.data.ParamsAdapter
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter

object MoshiModule : ContextSupplier {
    @JvmStatic
    fun provideMoshi(module: MoshiModule): Moshi {
        // Moshi asks factories in the order they are added. The ones before
        // KotlinJsonAdapterFactory take priority for the types they handle. ParamsAdapter and
        // ErrorAdapter come after it, so they are only reached for types the reflection factory
        // declines.
        return Moshi.Builder()
                .add(MoshiFactory.CustomAdapters())
                .add(createClientPaymentProfileFactory())
                .add(createPaymentMethodFactory())
                .add(ParkingAuthorizationAdapter())
                .add(KotlinJsonAdapterFactory())
                .add(ParamsAdapter())
                .add(ErrorAdapter())
                .build()
    }
}
