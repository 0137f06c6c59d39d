package unnamed

import com.google.gson.annotations.SerializedName

/** Version configuration parsed by Gson. */
data class VersionConfig(
    @SerializedName("sdk_versions")
    val sdkVersionList: List<String>,
    @SerializedName("cues")
    val cuesMap: Map<String, CueConfig>,
    @SerializedName("analytics")
    val analytics: AnalyticsConfig
)
