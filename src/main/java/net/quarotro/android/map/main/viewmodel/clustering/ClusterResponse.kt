/*
 * Models a Moshi-parsed cluster object whose only field is an optional name.
 */
package net.quarotro.android.map.main.viewmodel.clustering

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ClusterResponse(
    @Json(name = "name") val name: String?
)
