/*
 * Defines a configuration section with a fixed key and no parameters, plus a companion with two
 * helpers that never touch the section itself. One helper runs inside composition and builds a map
 * from the current AppColors palette, pairing each color with a dotted text label such as
 * "badge.error". The other compares two epoch-millisecond timestamps by calendar year and month in
 * the device's default time zone. The section keeps no state, so every instance behaves the same
 * way, and both helpers are reached through the class name without creating an instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import java.util.Calendar
import java.util.TimeZone

/**
 * Implements ConfigSection with one constant key and an empty parameter map, and holds no fields,
 * so creating many instances costs nothing and they cannot differ.
 */
class DeleteVehicleFailedError : ConfigSection {
    /**
     * The getter runs on each read rather than storing a backing field. It always returns the same
     * literal, so callers can match this section by comparing that string.
     */
    override val name: String
        get() = "delete-vehicle-failed"

    /**
     * mapOf() with no arguments gives an empty read-only map, so this section supplies no
     * AnalyticsParam values. A caller that iterates the result does nothing, and any attempt to
     * cast it and add entries fails, because it is read-only.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    /**
     * Companion members are called on the class name, so neither helper needs a
     * DeleteVehicleFailedError instance or depends on one.
     */
    companion object {
        @Composable
        fun colorTokens() : Map<*, *> {
            // Each ColorTokenEntry.of call passes a color and its label and must return a Pair for
            // mapOf to accept it. mapOf keeps insertion order, so iteration runs from the
            // top-level tokens through the groups badge to wheel in the order written. If two
            // pairs share a key, the later pair silently replaces the earlier one. Labels are the
            // property path with any "Color" suffix dropped, for example
            // navigationIconButton.onSurfaceColor becomes "navigationIconButton.onSurface" and
            // snackbar.primaryColor becomes "snackbar.primary". Any new label should follow that
            // pattern to stay consistent.
            return mapOf(
                ColorTokenEntry.of(AppColors.current().divider, "divider"),
                ColorTokenEntry.of(AppColors.current().charging, "charging"),
                ColorTokenEntry.of(AppColors.current().errorContainer, "errorContainer"),
                ColorTokenEntry.of(AppColors.current().error, "error"),
                ColorTokenEntry.of(AppColors.current().infoContainer, "infoContainer"),
                ColorTokenEntry.of(AppColors.current().info, "info"),
                ColorTokenEntry.of(AppColors.current().onCharging, "onCharging"),
                ColorTokenEntry.of(AppColors.current().onErrorContainer, "onErrorContainer"),
                ColorTokenEntry.of(AppColors.current().onError, "onError"),
                ColorTokenEntry.of(AppColors.current().onInfoContainer, "onInfoContainer"),
                ColorTokenEntry.of(AppColors.current().onInfo, "onInfo"),
                ColorTokenEntry.of(AppColors.current().onParking, "onParking"),
                ColorTokenEntry.of(AppColors.current().onPrimaryContainer, "onPrimaryContainer"),
                ColorTokenEntry.of(AppColors.current().onPrimary, "onPrimary"),
                ColorTokenEntry.of(AppColors.current().onSecondary, "onSecondary"),
                ColorTokenEntry.of(AppColors.current().onSuccessContainer, "onSuccessContainer"),
                ColorTokenEntry.of(AppColors.current().onSuccess, "onSuccess"),
                ColorTokenEntry.of(AppColors.current().onSurface, "onSurface"),
                ColorTokenEntry.of(AppColors.current().onSurfaceVariant, "onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().onWarningContainer, "onWarningContainer"),
                ColorTokenEntry.of(AppColors.current().onWarning, "onWarning"),
                ColorTokenEntry.of(AppColors.current().outline, "outline"),
                ColorTokenEntry.of(AppColors.current().outlineVariant, "outlineVariant"),
                ColorTokenEntry.of(AppColors.current().parking, "parking"),
                ColorTokenEntry.of(AppColors.current().primaryContainer, "primaryContainer"),
                ColorTokenEntry.of(AppColors.current().primary, "primary"),
                ColorTokenEntry.of(AppColors.current().secondary, "secondary"),
                ColorTokenEntry.of(AppColors.current().successContainer, "successContainer"),
                ColorTokenEntry.of(AppColors.current().success, "success"),
                ColorTokenEntry.of(AppColors.current().surfaceBright, "surfaceBright"),
                ColorTokenEntry.of(AppColors.current().surfaceContainer, "surfaceContainer"),
                ColorTokenEntry.of(AppColors.current().surface, "surface"),
                ColorTokenEntry.of(AppColors.current().warningContainer, "warningContainer"),
                ColorTokenEntry.of(AppColors.current().warning, "warning"),
                ColorTokenEntry.of(AppColors.current().badge.error, "badge.error"),
                ColorTokenEntry.of(AppColors.current().badge.info, "badge.info"),
                ColorTokenEntry.of(AppColors.current().badge.neutral, "badge.neutral"),
                ColorTokenEntry.of(AppColors.current().badge.neutralOutline, "badge.neutralOutline"),
                ColorTokenEntry.of(AppColors.current().badge.onError, "badge.onError"),
                ColorTokenEntry.of(AppColors.current().badge.onInfo, "badge.onInfo"),
                ColorTokenEntry.of(AppColors.current().badge.onNeutral, "badge.onNeutral"),
                ColorTokenEntry.of(AppColors.current().badge.onSecondary, "badge.onSecondary"),
                ColorTokenEntry.of(AppColors.current().badge.onSuccess, "badge.onSuccess"),
                ColorTokenEntry.of(AppColors.current().badge.onWarning, "badge.onWarning"),
                ColorTokenEntry.of(AppColors.current().badge.secondary, "badge.secondary"),
                ColorTokenEntry.of(AppColors.current().badge.success, "badge.success"),
                ColorTokenEntry.of(AppColors.current().badge.warning, "badge.warning"),
                ColorTokenEntry.of(AppColors.current().banner.errorContainer, "banner.errorContainer"),
                ColorTokenEntry.of(AppColors.current().banner.error, "banner.error"),
                ColorTokenEntry.of(AppColors.current().banner.infoContainer, "banner.infoContainer"),
                ColorTokenEntry.of(AppColors.current().banner.info, "banner.info"),
                ColorTokenEntry.of(AppColors.current().banner.onErrorContainer, "banner.onErrorContainer"),
                ColorTokenEntry.of(AppColors.current().banner.onInfoContainer, "banner.onInfoContainer"),
                ColorTokenEntry.of(AppColors.current().banner.onSuccessContainer, "banner.onSuccessContainer"),
                ColorTokenEntry.of(AppColors.current().banner.onWarningContainer, "banner.onWarningContainer"),
                ColorTokenEntry.of(AppColors.current().banner.successContainer, "banner.successContainer"),
                ColorTokenEntry.of(AppColors.current().banner.success, "banner.success"),
                ColorTokenEntry.of(AppColors.current().banner.warningContainer, "banner.warningContainer"),
                ColorTokenEntry.of(AppColors.current().banner.warning, "banner.warning"),
                ColorTokenEntry.of(AppColors.current().button.destructive, "button.destructive"),
                ColorTokenEntry.of(AppColors.current().button.disabled, "button.disabled"),
                ColorTokenEntry.of(AppColors.current().button.onDestructive, "button.onDestructive"),
                ColorTokenEntry.of(AppColors.current().button.onPrimary, "button.onPrimary"),
                ColorTokenEntry.of(AppColors.current().button.onSurface, "button.onSurface"),
                ColorTokenEntry.of(AppColors.current().button.primary, "button.primary"),
                ColorTokenEntry.of(AppColors.current().button.surfaceContainer, "button.surfaceContainer"),
                ColorTokenEntry.of(AppColors.current().checkbox.onPrimary, "checkbox.onPrimary"),
                ColorTokenEntry.of(AppColors.current().checkbox.onSurface, "checkbox.onSurface"),
                ColorTokenEntry.of(AppColors.current().checkbox.onSurfaceVariant, "checkbox.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().checkbox.primary, "checkbox.primary"),
                ColorTokenEntry.of(AppColors.current().checkbox.surface, "checkbox.surface"),
                ColorTokenEntry.of(AppColors.current().emotionalIcon.primary, "emotionalIcon.primary"),
                ColorTokenEntry.of(AppColors.current().emotionalIcon.secondary, "emotionalIcon.secondary"),
                ColorTokenEntry.of(AppColors.current().fullScreenPopup.error, "fullScreenPopup.error"),
                ColorTokenEntry.of(AppColors.current().fullScreenPopup.onSurface, "fullScreenPopup.onSurface"),
                ColorTokenEntry.of(AppColors.current().fullScreenPopup.primary, "fullScreenPopup.primary"),
                ColorTokenEntry.of(AppColors.current().fullScreenPopup.surfaceBright, "fullScreenPopup.surfaceBright"),
                ColorTokenEntry.of(AppColors.current().inputField.error, "inputField.error"),
                ColorTokenEntry.of(AppColors.current().inputField.onSurface, "inputField.onSurface"),
                ColorTokenEntry.of(AppColors.current().inputField.onSurfaceVariant, "inputField.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().inputField.primary, "inputField.primary"),
                ColorTokenEntry.of(AppColors.current().inputField.secondary, "inputField.secondary"),
                ColorTokenEntry.of(AppColors.current().inputField.surface, "inputField.surface"),
                ColorTokenEntry.of(AppColors.current().listItem.charging, "listItem.charging"),
                ColorTokenEntry.of(AppColors.current().listItem.divider, "listItem.divider"),
                ColorTokenEntry.of(AppColors.current().listItem.error, "listItem.error"),
                ColorTokenEntry.of(AppColors.current().listItem.info, "listItem.info"),
                ColorTokenEntry.of(AppColors.current().listItem.onCharging, "listItem.onCharging"),
                ColorTokenEntry.of(AppColors.current().listItem.onError, "listItem.onError"),
                ColorTokenEntry.of(AppColors.current().listItem.onInfo, "listItem.onInfo"),
                ColorTokenEntry.of(AppColors.current().listItem.onParking, "listItem.onParking"),
                ColorTokenEntry.of(AppColors.current().listItem.onSuccess, "listItem.onSuccess"),
                ColorTokenEntry.of(AppColors.current().listItem.onSurface, "listItem.onSurface"),
                ColorTokenEntry.of(AppColors.current().listItem.onSurfaceVariant, "listItem.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().listItem.parking, "listItem.parking"),
                ColorTokenEntry.of(AppColors.current().listItem.primary, "listItem.primary"),
                ColorTokenEntry.of(AppColors.current().listItem.success, "listItem.success"),
                ColorTokenEntry.of(AppColors.current().listItem.surfaceContainer, "listItem.surfaceContainer"),
                ColorTokenEntry.of(AppColors.current().listItem.surface, "listItem.surface"),
                ColorTokenEntry.of(AppColors.current().loader.onSurface, "loader.onSurface"),
                ColorTokenEntry.of(AppColors.current().loader.secondary, "loader.secondary"),
                ColorTokenEntry.of(AppColors.current().navigationIconButton.onSurfaceColor, "navigationIconButton.onSurface"),
                ColorTokenEntry.of(AppColors.current().notificationDot.onSurface, "notificationDot.onSurface"),
                ColorTokenEntry.of(AppColors.current().notificationDot.surface, "notificationDot.surface"),
                ColorTokenEntry.of(AppColors.current().radioButton.onSurface, "radioButton.onSurface"),
                ColorTokenEntry.of(AppColors.current().radioButton.onSurfaceVariant, "radioButton.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().radioButton.primary, "radioButton.primary"),
                ColorTokenEntry.of(AppColors.current().scrim.onSurface, "scrim.onSurface"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.divider, "segmentedButton.divider"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.onSurface, "segmentedButton.onSurface"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.onSurfaceVariant, "segmentedButton.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.primary, "segmentedButton.primary"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.surfaceContainer, "segmentedButton.surfaceContainer"),
                ColorTokenEntry.of(AppColors.current().segmentedButton.surface, "segmentedButton.surface"),
                ColorTokenEntry.of(AppColors.current().snackbar.onSurfaceColor, "snackbar.onSurface"),
                ColorTokenEntry.of(AppColors.current().snackbar.primaryColor, "snackbar.primary"),
                ColorTokenEntry.of(AppColors.current().snackbar.surfaceColor, "snackbar.surface"),
                ColorTokenEntry.of(AppColors.current().switch.indicator, "switch.indicator"),
                ColorTokenEntry.of(AppColors.current().switch.onSurfaceVariant, "switch.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().switch.primary, "switch.primary"),
                ColorTokenEntry.of(AppColors.current().switch.surfaceContainer, "switch.surfaceContainer"),
                ColorTokenEntry.of(AppColors.current().tabView.onSurfaceVariant, "tabView.onSurfaceVariant"),
                ColorTokenEntry.of(AppColors.current().tabView.primary, "tabView.primary"),
                ColorTokenEntry.of(AppColors.current().topBar.onSurface, "topBar.onSurface"),
                ColorTokenEntry.of(AppColors.current().wheel.chargingGradientEnd, "wheel.chargingGradientEnd"),
                ColorTokenEntry.of(AppColors.current().wheel.chargingGradientStart, "wheel.chargingGradientStart"),
                ColorTokenEntry.of(AppColors.current().wheel.parkingGradientEnd, "wheel.parkingGradientEnd"),
                ColorTokenEntry.of(AppColors.current().wheel.parkingGradientStart, "wheel.parkingGradientStart"),
            )
        }

        /**
         * Returns true only when both instants fall in the same month of the same year, as seen in
         * the default time zone at the moment of the call. The argument order does not matter. The
         * answer depends on the device zone: 0 and 86_400_000 match under UTC, but under UTC-5
         * they give false, because 0 is 31 December 1969 at 19:00 local time. In UTC, the same
         * month in different years also gives false, for example 0 against 31_536_000_000, which
         * is 1 January 1971.
         */
        fun isSameMonth(a: Long, b: Long): Boolean {
            // Calendar.getInstance starts the calendar at the current time in the default zone.
            // That time is overwritten below, so only the zone it carries affects the result.
            val a1 = Calendar.getInstance(TimeZone.getDefault())
            // A separate calendar is needed for b because the fields of both instants are read
            // together in the return expression. Reusing a1 would overwrite the fields for a
            // before they are compared.
            val b1 = Calendar.getInstance(TimeZone.getDefault())
            // Setting timeInMillis recomputes YEAR and MONTH in the calendar's zone. Negative
            // values are instants before 1970 and are handled the same way, for example -1 under
            // UTC falls in December 1969 and so does not match 0.
            a1.timeInMillis = a
            b1.timeInMillis = b
            // The YEAR and MONTH fields of the two calendars are compared. With default zone UTC, 0 and
            // 86_400_000 both fall in January and give true.
            return a1[Calendar.YEAR] == b1[Calendar.YEAR] && a1[Calendar.MONTH] == b1[Calendar.MONTH]
        }
    }

}
