/*
 * Draws a column of notification channel rows, each with a title and a switch, and puts a
 * StyledSurface between consecutive rows. NotificationChannelList builds a ToggleUpdateHandler for
 * each item from the channel id, notification id, item and outer callback. That handler becomes
 * the row's Boolean switch callback. The switch's displayed state depends on the channel type and
 * the notification permission.
 */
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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import net.quarotro.rally.components.RallySwitch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun NotificationChannelItem(
    item: NotificationSettingItem,
    notificationPermissionStatus: PermissionStatus,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A push item shows as on only if it is enabled and the permission is granted. For
        // example, enabled=true with the permission denied gives false. Other channel types show
        // the item's own flag.
        val enabled = when (item.channelType) {
            SettingChannelType.PUSH -> item.enabled &&
                    notificationPermissionStatus.isGranted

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

        // A locked item's switch is disabled and cannot be toggled, but it still shows the
        // computed state.
        RallySwitch(
            checked = enabled,
            onCheckedChange = onCheckedChange,
            enabled = !item.isLocked,
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun NotificationChannelList(
    list: ImmutableList<NotificationSettingItem>,
    notificationPermissionStatus: PermissionStatus,
    channelId: Long,
    notificationId: String,
    onCheckedChange: (ToggleValueUpdate) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        list.forEachIndexed { index, item ->
            val toggle = remember(channelId, item, notificationId, onCheckedChange) {
                ToggleUpdateHandler(
                    channelId,
                    item,
                    notificationId,
                    onCheckedChange,
                )
            }

            NotificationChannelItem(
                item = item,
                notificationPermissionStatus = notificationPermissionStatus,
                onCheckedChange = toggle,
            )

            // No separator follows the last row. For three items, separators follow indices 0 and
            // 1 only, and an empty list draws nothing.
            if (index != list.lastIndex) {
                StyledSurface()
            }
        }
    }
}
