package io.mitavik.availability.networking

import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson

import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.shared.repo.safelyFlowNetwork
import io.mitavik.api.utils.LRE
import io.mitavik.availability.networking.interfaces.AvailabilityInterface
import io.mitavik.availability.networking.models.display.MapRenderable
import io.mitavik.repo.user.shared.models.AccountType

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.CoroutineContext

class AvailabilityRepo(
    private val availabilityApi: AvailabilityInterface,
    override val connectivityStatus: ConnectivityStatus,
    override val gson: Gson,
    override val dispatcher: CoroutineContext
) : Repo {

    /**
     * Fetches the availability data for the given map bounds and maps it to renderables
     * @param bounds latitude and longitude bounds for the map search
     * @param accountType account type sent with the request
     * @return [Flow]<[LRE]<[List]<[MapRenderable]>>>
     */
    fun getAvailabilityData(bounds: LatLngBounds, accountType: AccountType): Flow<LRE<List<MapRenderable>>> = safelyFlowNetwork {
        availabilityApi.run {
            // The bounds are split into their four edges: north and south come from the latitudes,
            // west and east from the longitudes. The account type is sent as its toString() text.
            getAvailabilityInfo(
                northLatitude = bounds.northeast.latitude,
                westLongitude = bounds.southwest.longitude,
                southLatitude =  bounds.southwest.latitude,
                eastLongitude =  bounds.northeast.longitude,
                accountType = accountType.toString()
            )
        }.toMapRenderables()
    }
}
