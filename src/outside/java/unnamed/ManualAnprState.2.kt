// Piece of unnamed/ManualAnprState.kt (not compiled): the class's supertype
// OffStreetConfigSource (declared nowhere; nothing reads a ManualAnprState through it) and its two config readers,
// verbatim, which wait for their config entries: they read FeatureFlagDefinition.OffStreetCameraParkVideoConfig and
// OffstreetSpecialPriceBreakdownInfo (src/outside's unnamed/FeatureFlagDefinition.kt, a ValueKey, declared nowhere) through
// KeyValueStore.resolveValue, which takes a TrackedEventSink and a default, and decode through Json.shared.decode
// (kotlinx's Json.decodeFromString). Nothing calls either reader. They belong in the file (with `import
// kotlinx.serialization.json.Json` and `: OffStreetConfigSource` after the constructor) once those entries are
// TrackedEventSinks.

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

