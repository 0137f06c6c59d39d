package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of the combined search.
 *
 * @param sections A list of [Section] objects, each made of a [Section.title] and a list of
 * [SectionItem(s)][SectionItem].
 */
@JsonClass(generateAdapter = true)
data class CombinedSearchResultsResponse(
    @Json(name = "sections")
    val sections: List<Section>?
)
