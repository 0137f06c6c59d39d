package unnamed

import java.lang.reflect.Type

import net.quarotro.android.settings.notificationcenter.repo.UnsupportedSettingChannelType
import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSetting
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType

/**
 * A mapping transformer used for converting the notification settings the server returns
 * (an array of **ApiSetting**) to the settings model.
 */
class NotificationSettingsMapper(val errorReporterProvider: ErrorReporterProvider) : (Any, Type) -> Any? {
    /**
     * Only the settings array is converted; for any other target type the payload is returned
     * unchanged.
     */
    override fun invoke(payloadObject: Any, targetType: Type): Any? {
        if (targetType != Array<ApiSetting>::class.java) return payloadObject
        @Suppress("UNCHECKED_CAST")
        val settings = (payloadObject as Array<ApiSetting>).map { api ->
            Setting(
                notificationId = api.notificationId,
                parkingUserId = api.parkingUserId,
                title = api.title,
                description = api.description,
                minutesKey = api.minutesKey,
                selectedMinutes = api.selectedMinutes,
                supportedMinutes = api.supportedMinutes,
                formattedMinutes = api.formattedMinutes,
                notificationChannels = api.notificationChannels.map { channel ->
                    // An unknown channel type is reported with the channel key but still mapped
                    // as UNKNOWN, so the setting is shown anyway.
                    val type = SettingChannelType.entries.firstOrNull { it.name.equals(channel.type, ignoreCase = true) }
                        ?: SettingChannelType.UNKNOWN.also {
                            errorReporterProvider.errorReporter.logException(UnsupportedSettingChannelType(channel.type, channel.key))
                        }
                    NotificationSettingItem(
                        key = channel.key,
                        channelType = type,
                        title = channel.title,
                        message = channel.message,
                        enabled = channel.selectedValue,
                        isLocked = channel.isDisabled,
                    )
                },
            )
        }
        return SettingsState(settings)
    }
}
