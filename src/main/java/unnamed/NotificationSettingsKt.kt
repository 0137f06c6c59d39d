/*
 * Renders a notification settings list in Compose: an optional account or payment header, then one
 * block per setting with title, description, an optional minute slider and its channel list.
 * SettingsSection loops over settingsUpdate.settings and hands each SettingItem the update's uuid,
 * which SettingItem uses as a key for its remembered slider state, so a fresh update drops any
 * local selection. SettingSlider maps list indices onto a float range and reports the chosen
 * MinuteOption only when a drag ends. SettingItem then stores a new Minute locally and forwards a
 * SliderValueUpdate upward, while toggle changes pass straight through to onCheckedChange.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/** A single notification setting with its texts, its optional slider and its channel list. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingItem(
    setting: Setting,
    updateId: UUID,
    notificationPermissionStatus: PermissionStatus,
    onCheckedChange: (ToggleValueUpdate) -> Unit,
    onSliderValueChangeFinished: (SliderValueUpdate) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = setting.title,
            modifier = Modifier.padding(vertical = 12.dp),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Text(
            text = setting.description,
            modifier = Modifier.padding(bottom = 8.dp),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
        // Keyed on both setting and updateId, so a new update rebuilds this state even when the
        // setting compares equal. When buildSliderValue yields null, the whole slider block is
        // skipped.
        val currentMinuteState = remember(setting, updateId) { mutableStateOf(setting.buildSliderValue()) }
        currentMinuteState.value?.let { currentMinute ->
            // The slider is enabled when a push channel is checked and allowed, or any other channel is checked.
            val isSliderEnabled =
                when {
                    // A checked push channel only counts while the notification permission is
                    // granted. Example: channels [PUSH enabled, EMAIL disabled] with permission
                    // denied fail both branches, so the slider is disabled; enabling EMAIL would
                    // enable it through the second branch.
                    setting.notificationChannels.isNotEmpty() &&
                        setting.notificationChannels.any {
                            it.channelType == SettingChannelType.PUSH
                        } &&
                        setting.notificationChannels.any {
                            it.channelType == SettingChannelType.PUSH && it.enabled
                        } &&
                        notificationPermissionStatus.isGranted -> true
                    setting.notificationChannels.isNotEmpty() &&
                        setting.notificationChannels.any {
                            it.channelType != SettingChannelType.PUSH && it.enabled
                        } -> true
                    else -> false
                }
            // On release a new Minute is built with the same title, initialValue and values but
            // the picked option. Writing it into currentMinuteState recomposes SettingSlider with
            // a new minute key, which resets its remembered position from that option.
            SettingSlider(
                minute = currentMinute,
                isEnabled = isSliderEnabled,
                onValueChangeFinished = { option ->
                    val updatedMinute =
                        Minute(currentMinute.title, currentMinute.initialValue, option, currentMinute.values)
                    currentMinuteState.value = updatedMinute
                    onSliderValueChangeFinished(
                        SliderValueUpdate(option.value, setting.parkingUserId, setting.minutesKey.orEmpty(), setting.notificationId)
                    )
                },
            )
        }
        // Rendered for every setting, whether or not it has a slider.
        NotificationChannelList(
            setting.notificationChannels.toImmutableList(),
            notificationPermissionStatus,
            setting.parkingUserId,
            setting.notificationId,
            onCheckedChange,
        )
    }
}

/** Optional account header followed by the list of notification settings. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingsSection(
    accountHeaderData: AccountHeaderData?,
    onNavigateToAccountSelection: (String) -> Unit,
    settingsUpdate: SettingsUpdate,
    onCheckedChange: (ToggleValueUpdate) -> Unit,
    onSliderValueChangeFinished: (SliderValueUpdate) -> Unit,
    notificationPermissionStatus: PermissionStatus,
    modifier: Modifier = Modifier,
) {
    Column {
        // The header appears only when both the header data and its accountItemViewData are
        // non-null.
        accountHeaderData?.accountItemViewData?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Both branches navigate with the header's uniqueId; only the way the list item is
                // built differs.
                when (it) {
                    is AccountItemViewData -> {
                        val icon = getLeadingIcon(it)
                        val mainContent = getTitleRow(it)
                        val subContent = getStatusRow(it)
                        val trailingContent = getAttributeRow(it)
                        RallyList(
                            persistentListOf(
                                RallyListItem.Navigation(
                                    icon = icon,
                                    title = mainContent,
                                    text = subContent,
                                    subtitle = trailingContent,
                                    onClick = {
                                        onNavigateToAccountSelection(accountHeaderData.uniqueId)
                                    },
                                )
                            )
                        )
                    }

                    is PaymentViewDataWrapper -> {
                        val listItem =
                            PaymentListItemFactory.buildListItem(
                                state = it.paymentViewData,
                                onClick = {
                                    onNavigateToAccountSelection(accountHeaderData.uniqueId)
                                },
                            )
                        RallyList(persistentListOf(listItem))
                    }
                }
            }
        }
        // The passed modifier is applied to each item, with 24dp of horizontal padding added, and
        // not to the outer Column. A StyledSurface follows every setting, including the last.
        for (setting in settingsUpdate.settings) {
            SettingItem(
                setting = setting,
                updateId = settingsUpdate.uuid,
                notificationPermissionStatus = notificationPermissionStatus,
                onCheckedChange = onCheckedChange,
                onSliderValueChangeFinished = onSliderValueChangeFinished,
                modifier = modifier.padding(horizontal = 24.dp),
            )
            StyledSurface()
        }
    }
}

/** Slider section of the setting. */
@Composable
fun SettingSlider(
    minute: Minute,
    isEnabled: Boolean,
    onValueChangeFinished: (MinuteOption) -> Unit,
) {
    val minutes = minute.values

    // Returning before the remember calls means an empty list draws nothing and creates no slider
    // state.
    if (minutes.isEmpty()) return

    // A step is a item that is not the min and max values.
    // For example, if we have [2, 15, 30], "15" is a step.
    val steps =
        when (minutes.size) {
            2 -> 0
            1 -> 0
            0 -> 0
            else -> minutes.size - 2
        }
    // A single option gives the range 0..0, which pins the thumb at index 0.
    val valueRange = 0f..(if (minutes.size > 1) (minutes.size - 1).toFloat() else 0f)
    var currentSliderAsFloat by remember(minute) {
        // The starting position is the index of currentValue, or of initialValue when currentValue
        // is null. If that value is not in the list, the thumb starts at index 0.
        val selectedIndex = minutes.indexOf(minute.currentValue ?: minute.initialValue)
        mutableStateOf(if (selectedIndex >= 0) selectedIndex.toFloat() else 0f)
    }
    val sliderValueAsMinute by remember(minute) {
        // Because the label derives from the live float, it changes during a drag. Rounding maps a
        // float such as 1.98 to index 2.
        derivedStateOf { minutes.getOrNull(currentSliderAsFloat.roundToInt())?.label.orEmpty() }
    }

    Column {
        Text(
            text = sliderValueAsMinute,
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
        // onValueChange only moves local state, so callers hear nothing until release. They then
        // receive the option at the rounded index, or nothing if that index is out of bounds.
        Slider(
            value = currentSliderAsFloat,
            onValueChange = {
                currentSliderAsFloat = it
            },
            enabled = isEnabled,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = {
                minutes.getOrNull(currentSliderAsFloat.roundToInt())?.let(onValueChangeFinished)
            },
            colors = SliderDefaults.colors().copy(inactiveTrackColor = LocalColorPalette.current.border),
        )
    }
}
