/*
 * Two flags and an optional text, each taking its default when JSON omits it.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowMarketingOptIn(
    val shouldShowMarketOptIn: Boolean = false,
    val toggleStatus: Boolean = false,
    val toggleText: String? = null,
)
