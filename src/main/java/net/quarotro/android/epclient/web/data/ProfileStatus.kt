/*
 * Holds a user's profile status as a Moshi-mapped data class. Every constructor parameter has a
 * default, so a JSON object with no known keys still produces an instance, and the companion's
 * EMPTY is exactly that all-default value.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.common.network.models.Parking

@JsonClass(generateAdapter = true)
data class ProfileStatus(
    @Json(name = "id") @JvmField val id: Long = 0L,
    @Json(name = "ssoId") @JvmField val ssoId: Long? = null,
    @Json(name = "username") @JvmField val username: String? = null,
    @JvmField val loginEmail: String? = null,
    @JvmField val loginPhoneNumber: String? = null,
    @Json(name = "profile") @JvmField val profile: Profile? = null,
    @Json(name = "cars") @JvmField val cars: List<Car>? = emptyList(),
    @Json(name = "ongoingParkings") @JvmField val parkings: List<Parking>? = emptyList(),
    @Json(name = "accounts") @JvmField val accounts: List<Account> = emptyList(),
    @Json(name = "requiresTermsOfUseAcceptance") @JvmField val requiresTermsOfUseAcceptance: Boolean? = null,
    @Json(name = "action") @JvmField val action: String? = null
) {

    companion object {
        @JvmField
        val EMPTY = ProfileStatus()
    }
}
