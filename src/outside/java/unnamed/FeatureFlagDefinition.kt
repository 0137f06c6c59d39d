/*
 * Defines three feature flag entries as singleton objects. Each one gives the key used to look the
 * flag up and a title and subtitle, which here hold identical text.
 */
package unnamed

sealed class FeatureFlagDefinition(
    override val key: String,
    override val title: String,
    override val subtitle: String
) : ValueKey {

    /**
     * Being a data object, each flag has a single instance and a toString equal to its object
     * name.
     */
    data object OffStreetBeaconUuidStrings : FeatureFlagDefinition(
        key = "feature_offstreet_beacon_uuid_string",
        title = "List of Beacon UUIDs for Offstreet Camera Park",
        subtitle = "List of Beacon UUIDs for Offstreet Camera Park",
    )

    data object OffStreetCameraParkVideoConfig : FeatureFlagDefinition(
        key = "feature_offstreet_anpr_video_config",
        title = "Configuration for Offstreet Camera Park video",
        subtitle = "Configuration for Offstreet Camera Park video",
    )

    data object OffstreetSpecialPriceBreakdownInfo : FeatureFlagDefinition(
        key = "off_street_special_price_breakdown_info",
        title = "Displays the parking price details text with proper taxes and prices.",
        subtitle = "Displays the parking price details text with proper taxes and prices."
    )
}
