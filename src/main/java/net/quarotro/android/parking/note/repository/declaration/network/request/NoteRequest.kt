/*
 * Request body sent when a movement's note is updated.
 */
package net.quarotro.android.parking.note.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteRequest(val note: String)
