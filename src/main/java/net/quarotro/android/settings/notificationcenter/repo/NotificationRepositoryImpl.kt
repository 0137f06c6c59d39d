/*
 * Wraps the notification settings API. Each call awaits the client result through getResult, then
 * mapContent narrows the response to its settings list while keeping the ApiCallError type for
 * failures.
 */
package net.quarotro.android.settings.notificationcenter.repo

import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSettingsPostRequest
import net.quarotro.android.utils.network.ApiCallError
import unnamed.AsyncState
import unnamed.NotificationSettingsApi
import unnamed.ParkingListSource
import unnamed.Setting
import unnamed.mapContent

class NotificationRepositoryImpl(private val client: NotificationSettingsApi) : ParkingListSource {

  override suspend fun fetchHistory(
    parkingUserId: Long,
    notificationId: String,
    enabled: Boolean?,
    minutesWarning: String?
  ): AsyncState<List<Setting>, ApiCallError> {
    // The request is built positionally from the four arguments, and a null enabled or
    // minutesWarning is passed through unchanged.
    return client.updateSettings(
      ApiSettingsPostRequest(
        parkingUserId,
        notificationId,
        enabled,
        minutesWarning
      )
    ).getResult().mapContent { it.settings }
  }

  suspend fun getSettings(): AsyncState<List<Setting>, ApiCallError> {
    return client.getSettings().getResult().mapContent { it.settings }
  }
}
