/*
 * Composable lambda used inside a crossfade scope. It shows the set-time wheel heading string in
 * the heading style of the AppTypography read from a composition local. The scope argument is
 * never used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class TimeWheelHeading : Function3<CrossFadeAnimatedScope, Composer, Int, Unit> {
    override fun invoke(scope: CrossFadeAnimatedScope, composer: Composer, changed: Int) {
        // The body runs unless the masked bits of changed equal 16. Otherwise shouldExecute
        // decides, and a false result skips the group.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Every styling argument keeps its default except the text style. That style is read
            // from the composition during each execution, so a new typography applies on
            // recomposition.
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(ChargingStrings.charging_flow_set_time_wheel_heading, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(ProviderHolder2.provider) as AppTypography).heading,
                composer,
                0,
                0,
                131070,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
