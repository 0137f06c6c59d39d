package unnamed

import net.quarotro.android.payments.core.models.InfoMessage

/**
 * Holds only the recorder used to send analytics.
 */
class InfoMessageTracker(
  val analyticsRecorder: DelegatingTracker,
) {
  /**
   * The business payment settings page seen (its one caller, BusinessPaymentSettingsSingleMopViewModel): the banner
   * the page shows by the message's type (an inactive method is the missing-method banner, as payment settings counts
   * it), whether the user administers the account, and where the page was opened from.
   */
  fun track(infoMessage: InfoMessage?, admin: Boolean, from: String?) {
    val bannerType = when (infoMessage?.type) {
      InfoMessage.Type.ABOUT_TO_EXPIRE -> BusinessPaymentSettingsSeenEvent.BannerType.CardAboutToExpire
      InfoMessage.Type.EXPIRED -> BusinessPaymentSettingsSeenEvent.BannerType.ExpiredCard
      InfoMessage.Type.SUSPENDED -> BusinessPaymentSettingsSeenEvent.BannerType.SuspendedAccount
      InfoMessage.Type.INACTIVE -> BusinessPaymentSettingsSeenEvent.BannerType.MissingPaymentMethod
      InfoMessage.Type.MULTIPLE, null -> null
    }
    analyticsRecorder.track(BusinessPaymentSettingsSeenEvent(bannerType, admin, from))
  }
}
