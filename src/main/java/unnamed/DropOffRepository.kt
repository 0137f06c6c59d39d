package unnamed

import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest

/**
 * Sends a drop-off lead (the contact-me form) to the server.
 */
interface DropOffRepository {
    suspend fun postContactMe(request: CorporateContactMeRequest): Result5<Unit>
}
