/*
 * Turns notification-setting changes, either slider minutes or channel toggles, into analytics
 * events tagged with the customer type. Each track method first resolves the parking user through
 * isPrivateAccount, which reads only the current snapshot of the accounts flow. If an account
 * matches, one event is sent through the tracker. Otherwise a NoAccountFoundForTracking exception
 * is logged and no event is sent, so an account that is not yet loaded means the change goes
 * untracked.
 */
package net.quarotro.android.settings.notificationcenter.notifications.tracking

import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import unnamed.AccountStore
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.NotificationSettingsToggleTapped
import unnamed.NotificationSliderScrolledEvent
import unnamed.SliderValueUpdate

class NotificationCenterEventsTrackerImpl(
  private val analyticsRecorder: DelegatingTracker,
  private val accountRepository: AccountStore,
  private val errorRecorder: CrashlyticsLogger
) {

  /**
   * This exception is only created to be logged, never thrown, and carries the user id and setting
   * key so the report shows which change was lost.
   */
  data class NoAccountFoundForTracking(val parkingUserId: Long, val notificationKey: String) :
    Exception("Cannot resolve account for PU = $parkingUserId, while updating $notificationKey")

  // Null when no known account belongs to the given parking user.
  fun isPrivateAccount(parkingUserId: Long) = accountRepository
    .accountsFlow()
    .value
    .firstOrNull { it.parkingUserId == parkingUserId }
    ?.isPrivate()

  fun trackSliderValueUpdate(sliderValueUpdate: SliderValueUpdate) {
    // The account lookup is a three-way result: true maps to Private, false to Corporate, and null
    // takes the error branch.
    val isPrivate = isPrivateAccount(sliderValueUpdate.parkingUserId)
    if (isPrivate != null) {
      // The minutes value is widened to Long for the event value, and minutesKey doubles as the
      // setting id in both the event and the error.
      analyticsRecorder.track(
        NotificationSliderScrolledEvent(
          notificationId = sliderValueUpdate.notificationId,
          notificationSettingValue = sliderValueUpdate.minutes.toLong(),
          notificationSettingId = sliderValueUpdate.minutesKey,
          customerType = when (isPrivate) {
            true -> NotificationSliderScrolledEvent.CustomerType.Private
            false -> NotificationSliderScrolledEvent.CustomerType.Corporate
          }
        )
      )
    } else {
      // The failure is logged rather than thrown, so the caller goes on as if tracking had
      // succeeded.
      errorRecorder.logException(
        NoAccountFoundForTracking(
          parkingUserId = sliderValueUpdate.parkingUserId,
          notificationKey = sliderValueUpdate.minutesKey
        )
      )
    }
  }

  public fun trackToggleValueUpdate(toggleValueUpdate: ToggleValueUpdate) {
    val isPrivate = isPrivateAccount(toggleValueUpdate.parkingUserId)
    if (isPrivate != null) {
      analyticsRecorder.track(
        NotificationSettingsToggleTapped(
          notificationId = toggleValueUpdate.notificationId,
          channelEnabled = toggleValueUpdate.value,
          notificationChannelId = toggleValueUpdate.key,
          customerType = when (isPrivate) {
            true -> NotificationSettingsToggleTapped.CustomerType.Private.PRIVATE
            false -> NotificationSettingsToggleTapped.CustomerType.Corporate.CORPORATE
          },
          channelType = when (toggleValueUpdate.settingChannelType) {
            // Because this when is an expression over the enum, adding a SettingChannelType entry
            // stops compilation until a matching event channel is added here.
            SettingChannelType.SMS -> NotificationSettingsToggleTapped.ChannelType.Sms.SMS
            SettingChannelType.PUSH -> NotificationSettingsToggleTapped.ChannelType.Push.PUSH
            SettingChannelType.EMAIL -> NotificationSettingsToggleTapped.ChannelType.Email.EMAIL
            SettingChannelType.ALL -> NotificationSettingsToggleTapped.ChannelType.All.ALL
            SettingChannelType.UNKNOWN -> NotificationSettingsToggleTapped.ChannelType.Unknown.UNKNOWN
          }
        )
      )
    } else {
      errorRecorder.logException(
        NoAccountFoundForTracking(
          parkingUserId = toggleValueUpdate.parkingUserId,
          notificationKey = toggleValueUpdate.key
        )
      )
    }
  }
}
