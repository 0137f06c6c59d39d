package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Comprises part of [CombinedSearchResultsResponse].
 *
 * @param items A list of [SectionItem] objects, read from the "results" key.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "title")
    val title: String,
    @Json(name = "results")
    val items: List<SectionItem>
)
