/*
 * Wraps one required string, note, which maps to a JSON object with that key.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotePostRequest(
        val note: String
)
