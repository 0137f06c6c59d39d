/*
 * One notification setting for a parking user. The four minutes fields are nullable, while the
 * channel list is required.
 */
package unnamed

data class Setting(
    val notificationId: String,
    val parkingUserId: Long,
    val title: String,
    val description: String,
    val minutesKey: String?,
    val selectedMinutes: Int?,
    val supportedMinutes: List<Int>?,
    val formattedMinutes: List<String>?,
    val notificationChannels: List<NotificationSettingItem>
)
