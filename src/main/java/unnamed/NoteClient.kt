/*
 * A Retrofit interface with one suspend call that posts a note body for a single parking.
 */
package unnamed

import net.quarotro.android.parking.note.repository.declaration.network.request.NoteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sends a parking's expense note to the server.
 */
interface NoteClient {
    /**
     * The parking id fills {id}; an HTTP error status comes back in the Response rather than being
     * thrown.
     */
    @POST("android/api/parking/{id}/note")
    suspend fun updateNote(
        @Path("id") parkingId: Long,
        @Body request: NoteRequest,
    ): Response<Unit>
}
