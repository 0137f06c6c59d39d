/*
 * Item content that shows the parking start-stop confirmation subtitle through
 * ParkingStartStopViewScreeKt.SubtitleText, passing its composer along.
 */
package unnamed

import androidx.compose.runtime.Composer

class ParkingStartStopSubtitleItem : Function3<ComposeModifierAdapter, Composer, Int, Unit> {
    override fun invoke(`$this$item`: ComposeModifierAdapter, `$composer`: Composer, `$changed`: Int) {
        // (changed and 17) != 16 is false only when bit 4 is set and bit 0 clear: 16 gives false,
        // 17 or 0 gives true.
        if (`$composer`.q(`$changed` and 1, (`$changed` and 17) != 16)) {
            ParkingStartStopViewScreeKt.SubtitleText(
                false,
                null,
                R.string.parking_start_stop_confirmation_subtitle,
                `$composer`,
                6,
                2,
            )
        } else {
            `$composer`.H()
        }
    }
}
