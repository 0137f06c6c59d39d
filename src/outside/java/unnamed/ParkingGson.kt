/*
 * Builds one Gson instance configured for parking data. It has custom adapters for parking types,
 * parking area types and geometry holders, plus GeoJSON adapter factories. Each adapter is taken
 * from its provider once, during construction, so later changes behind a provider do not reach
 * this Gson. fromJson then converts a JsonObject into the requested class using that
 * configuration.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.mapbox.geojson.GeometryAdapterFactory
import com.mapbox.geojson.gson.GeoJsonAdapterFactory

import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry.WktGeometryAdapter
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaTypeAdapter
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingTypesCollectionAdapter

public class ParkingGson(
    parkingTypesAdapterProvider: ParkingFlowsComponent.AdapterProvider,
    parkingAreaTypeAdapterProvider: ParkingFlowsComponent.AdapterProvider,
    wktGeometryAdapter: ParkingFlowsComponent.AdapterProvider
) {
    public val parkingTypesAdapterProvider: ValueProvider<ParkingTypesCollectionAdapter> = parkingTypesAdapterProvider
    public val parkingAreaTypeAdapterProvider: ValueProvider<ParkingAreaTypeAdapter> = parkingAreaTypeAdapterProvider
    public val wktGeometryAdapter: ValueProvider<WktGeometryAdapter> = wktGeometryAdapter
    public val gson: Gson

    init {
        val gB: GsonBuilder = GsonBuilder()
        // Each registerTypeAdapter call binds one adapter instance to exactly that class.
        gB.registerTypeAdapter(ParkingTypes::class.java, parkingTypesAdapterProvider.get())
        gB.registerTypeAdapter(ParkingAreaType::class.java, parkingAreaTypeAdapterProvider.get())
        gB.registerTypeAdapter(GeometryHolder::class.java, wktGeometryAdapter.get())
        gB.registerTypeAdapterFactory(GeoJsonAdapterFactory.create())
        gB.registerTypeAdapterFactory(GeometryAdapterFactory.create())
        this.gson = gB.create()
    }

    /**
     * Returns Any?, so callers must cast the result. Gson throws JsonSyntaxException when the
     * object cannot be read as clazz.
     */
    public final fun fromJson(json: JsonObject, clazz: Class<*>): Any? {
        return this.gson.fromJson(json, clazz)
    }
}
