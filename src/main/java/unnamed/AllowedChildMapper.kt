/*
 * Maps a client response into an AllowedChildResponse, turning each option, in order, into an
 * AllowedChildOption from its parking area id and name.
 */
package unnamed

import net.quarotro.android.allowedchildrepo.AllowedChildClientResponse

object AllowedChildMapper {

    const val defaultSize = 0
    const val defaultLimit = 0

    fun toAllowedChildList(response: AllowedChildClientResponse): AllowedChildResponse {
        return AllowedChildResponse(
            response.options.map {
                AllowedChildOption(
                    it.parkingAreaId,
                    it.name,
                )
            },
        )
    }
}
