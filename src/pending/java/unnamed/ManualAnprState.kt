package unnamed

import kotlinx.serialization.json.Json

class ManualAnprState(
    val configBehavior: KeyValueStore,
) : OffStreetConfigSource {

    fun getParkingConfig(): CameraParkVideoConfig? {
        val json = configBehavior.resolveValue(
            entry = OffStreetCameraParkVideoConfig.instance,
            key = "",
        )
        // Any Exception from decoding gives null, so a malformed value reads as no config.
        return try {
            Json.shared
                .decode(
                    deserializer = CameraParkVideoConfig.serializer(),
                    string = json,
                )
        } catch (e: Exception) {
            null
        }
    }

    fun getZoneConfig(): SpecialPriceBreakdownInfo? {
        val json = configBehavior.resolveValue(
            entry = OffstreetSpecialPriceBreakdownInfo.instance,
            key = "",
        )
        // Same rule as getParkingConfig: a decode failure gives null.
        return try {
            Json.shared
                .decode(
                    deserializer = SpecialPriceBreakdownInfo.serializer(),
                    string = json,
                )
        } catch (e: Exception) {
            null
        }
    }

    fun isFeatureEnabled(): Boolean {
        // Reads a flag only. No JSON is decoded here.
        return configBehavior.hasFlag(OffStreetOfflineIndicatorV2Enabled)
    }
}
