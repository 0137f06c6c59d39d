package unnamed

import retrofit2.Response

/**
 * The API client that ClientHolder2 and EvcPlugsRepository hold (the compiled AppServiceModule, in src/outside, builds
 * one with retrofit.create). Written from its caller (map/find's RealTimeParkingAreasModel): only
 * the real-time parking areas' GeoJSON, whose Cache-Control and Date headers tell when to fetch it
 * again. Its address is in no file of the tree, so it carries no HTTP annotation: a Retrofit
 * instance of it fails each call, and the real-time layer logs that failure.
 */
interface ApiClient {
    suspend fun getRealTimeParkingArea(zoom: Int): Response<String>
}
