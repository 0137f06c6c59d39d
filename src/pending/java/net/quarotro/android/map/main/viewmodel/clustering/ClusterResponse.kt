package net.quarotro.android.map.main.viewmodel.clustering

import unnamed.Json
import unnamed.JsonClass

/**
 * The name field is nullable, so a response without a name still parses.
 */
@JsonClass(generateAdapter = true)
internal data class ClusterResponse(
    @Json(name = "name") val name: String?
)
