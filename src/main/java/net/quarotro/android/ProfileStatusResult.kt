/*
 * A closed set of three results: a Retrofit response carrying ProfileStatus, a network failure, or
 * not logged in.
 */
package net.quarotro.android

import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Response

sealed class ProfileStatusResult {
    data class NetworkSuccess(val response: Response<ProfileStatus>) : ProfileStatusResult()
    data object NetworkFailure : ProfileStatusResult()
    data object NotLoggedIn : ProfileStatusResult()
}
