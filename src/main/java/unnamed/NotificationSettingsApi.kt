/*
 * Retrofit interface for the notification center settings endpoint, where a GET reads the current
 * settings and a POST sends changes to the same path.
 */
package unnamed

import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSetting
import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSettingsPostRequest
import net.quarotro.android.utils.network.ApiCallError

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationSettingsApi {
    @ResponseType(Array<ApiSetting>::class) @GET("android/api/notificationcenter/settings")
    suspend fun getSettings(): AsyncState<SettingsState, ApiCallError>

    /**
     * The body is serialized from ApiSettingsPostRequest, and the reply is tagged with the same
     * array response type as the GET.
     */
    @ResponseType(Array<ApiSetting>::class) @POST("android/api/notificationcenter/settings")
    suspend fun updateSettings(@Body request: ApiSettingsPostRequest): AsyncState<SettingsState, ApiCallError>
}
