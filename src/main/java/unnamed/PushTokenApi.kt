package unnamed

import net.quarotro.android.notifications.ModifyPushToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface defining push token API contracts.
 */
interface PushTokenApi {
    /** Registers a push notification token with the backend server */
    @POST("android/api/device")
    suspend fun registerPushToken(@Body token: ModifyPushToken): Response<Void>
}
