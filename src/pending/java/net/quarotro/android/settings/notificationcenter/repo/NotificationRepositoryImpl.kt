package net.quarotro.android.settings.notificationcenter.repo

import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSettingsPostRequest
import net.quarotro.android.utils.network.ApiCallError
import unnamed.ActionResult2
import unnamed.NotificationSettingsClient
import unnamed.ParkingListSource
import unnamed.Setting

class NotificationRepositoryImpl(private val client: NotificationSettingsClient) : ParkingListSource {

  /**
   * Returns the full settings list from the response, not just the updated entry.
   */
  override suspend fun updateSettings(
    parkingUserId: Long,
    channel: String,
    value: Boolean?,
    key: String?
  ): ActionResult2<List<Setting>, ApiCallError> {
    // Failures pass through as the ApiCallError branch; map only transforms a success.
    return client.updateSettings(
      ApiSettingsPostRequest(
        parkingUserId,
        channel,
        value,
        key
      )
    ).result.map { it.settings }
  }

  suspend fun getSettings(): ActionResult2<List<Setting>, ApiCallError> {
    return client.getSettings().result.map { it.settings }
  }
}
