package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.configdata.models.CoreStringFields

class MapStyleProvider(
    private val configBehavior: KeyValueStore,
    private val appVersionChecker: AppVersionChecker,
) {

    fun getMainMapStyleUrl(): String {
        // The version check picks the primary or secondary style as the hardcoded fallback.
        return if (appVersionChecker.isSupported()) {
            // The product environment flag is read, but its value does not affect the result
            configBehavior.hasFlag(CoreFeatureFlags.UseProductEnvironment)
            // The inner check repeats the outer one, so in the first branch it is false and the
            // hardcoded primary URL is always returned.
            if (!configBehavior.hasFlag(CoreFeatureFlags.BackupMainMapHardcodedUrlEnabled) &&
                !appVersionChecker.isSupported()
            ) {
                configBehavior.resolveValue(CoreStringFields.MainMapStyleURL, "mapbox://styles/example-team/style-primary")
            } else {
                "mapbox://styles/example-team/style-primary"
            }
        } else {
            // The product environment flag is read, but its value does not affect the result
            configBehavior.hasFlag(CoreFeatureFlags.UseProductEnvironment)
            // In this branch the inner check is true, so the configured value is used unless the
            // backup flag is set; the secondary URL is its default.
            if (!configBehavior.hasFlag(CoreFeatureFlags.BackupMainMapHardcodedUrlEnabled) &&
                !appVersionChecker.isSupported()
            ) {
                configBehavior.resolveValue(CoreStringFields.MainMapStyleURL, "mapbox://styles/example-team/style-secondary")
            } else {
                "mapbox://styles/example-team/style-secondary"
            }
        }
    }
}
