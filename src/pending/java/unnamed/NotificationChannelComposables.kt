package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import net.quarotro.rally.components.RallySwitch

/**
 * Shows one channel row with a title and a switch; a locked item keeps its switch disabled.
 */
@Composable
internal fun NotificationChannelItem(
    item: SettingChannelItem,
    notificationPermissionStatus: JobStatus,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A push channel shows as on only while the notification permission status matches; other
        // channel types follow item.enabled alone.
        val enabled = when (item.channelType) {
            SettingChannelType.PUSH -> item.enabled &&
                    notificationPermissionStatus == JobStatus.StatusValues

            else -> item.enabled
        }

        Text(
            text = item.title,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textColor,
            lineHeight = 20.sp,
        )

        RallySwitch(
            checked = enabled,
            onCheckedChange = onCheckedChange,
            enabled = !item.isLocked,
        )
    }
}

/**
 * Lists the channels with a divider between rows and none after the last one.
 */
@Composable
internal fun NotificationChannelList(
    list: ListView2,
    notificationPermissionStatus: JobStatus,
    channelId: Long,
    notificationId: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        list.forEachIndexed { index, item ->
            val toggle = remember(channelId, item, notificationId, onCheckedChange) {
                ToggleUpdateHandler(
                    channelId = channelId,
                    channelItem = item,
                    notificationId = notificationId,
                    onCheckedChange = onCheckedChange,
                )
            }

            NotificationChannelItem(
                item = item,
                notificationPermissionStatus = notificationPermissionStatus,
                onCheckedChange = toggle,
            )

            // For example, three items give two dividers.
            if (index != list.lastIndex) {
                StyledSurface()
            }
        }
    }
}
