/*
 * Serves two callbacks through one Function1. One handles a zone-change event on ParkingActivity
 * that may start a parking-types web request; the other sets up a Retrofit builder with the
 * captured Moshi instance.
 */
package unnamed

import com.squareup.moshi.Moshi
import kotlin.Unit
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.schedulers.Schedulers

// kind 0 reloads parking types for a new zone id; any other kind adds a Moshi converter to a Retrofit builder
class ParkingTypesLambda(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when(kind) {
            0 -> {
                val self = target as ParkingActivity
                val event = p0 as AnalyticsEvent3<*, *>

                // The payload must be a Long zone id; any other type throws ClassCastException
                // here.
                val zoneId = event.payload as Long

                // Requests only on a change. The same zone as currentZoneId, 0L or -200L skip it:
                // with current zone 5, payload 5 does nothing and payload 7 fetches.
                if (self.currentZoneId != zoneId && zoneId != 0L && zoneId != -200L) {
                    // Registered under a fixed key. The call subscribes on the io scheduler,
                    // checks the error bundle, extracts the list body, then hands the results and
                    // zone id to TypeListHandler.
                    self.subscriptions.add(
                        "web-get-parking-types",
                        self.webApi.parkingService.getParkingTypes(zoneId)
                            .doOnNext(WebApiErrorException.createErrorBundle())
                            .map(ListBodyExtractor())
                            .subscribeOn(Schedulers.io())
                            .subscribe(TypeListHandler(self, zoneId)::invoke, ParkingTypesErrorHandler(self))
                    )
                }
                Unit
            }

            else -> {
                val moshi = target as Moshi
                val builder = p0 as Retrofit.Builder
                // Returns the builder itself, since addConverterFactory returns it.
                builder.addConverterFactory(MoshiConverterFactory.create(moshi))
            }
        }
    }
}
