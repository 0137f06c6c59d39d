package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Response
import retrofit2.http.GET

/**
 * The signed-in user's profile status (accounts, ongoing parkings, product packages).
 */
interface ProfileStatusApi {
    @GET("android/api/status?addProductPackageDetails=true")
    suspend fun fetchProfileStatus(): Response<ProfileStatus>
}
