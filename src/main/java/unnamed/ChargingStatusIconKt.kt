/*
 * Picks a charging status visual from a ChargingStatus, which may be null. It shows a progress
 * indicator while the status is missing, unknown or changing, a fixed stopped icon for STOPPED,
 * and a charging icon for every other status. That charging icon is drawn either plainly at 64dp
 * or pulsed by one infinite transition that drives both its scale and its tint. The painters and
 * tints are read from LocalIcons and LocalColorPalette, so both must be provided above this
 * composable.
 */
package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor

@Composable
fun ChargingStatusIcon(status: ChargingStatus?, animated: Boolean, modifier: Modifier) {
    when (status) {
        // A null status falls in with the transitional ones, so it shows the 48dp loading
        // indicator. The caller's modifier sizes the Box, not the indicator.
        null, ChargingStatus.START_REQUEST, ChargingStatus.UNKNOWN, ChargingStatus.STOPPING -> {
            Box(modifier.size(48.dp)) {
                indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Standard)
            }
        }

        ChargingStatus.STOPPED -> {
            Icon(painterResource(LocalIcons.current.chargingStopped),
                "status icon",
                modifier.size(64.dp),
                tint = LocalColorPalette.current.doneIconTint)
        }

        else -> {
            if (animated) {
                Icon(
                    painterResource(LocalIcons.current.charging),
                    "status icon",
                    modifier.size(64.dp),
                    tint = LocalColorPalette.current.connectedIconTint
                )
            } else {
                val infiniteTransition = rememberInfiniteTransition("icon anim repeater")
                val scaleAnim by infiniteTransition.animateFloat(
                    initialValue = 1f,
                    targetValue = 1.2f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "anim scale"
                )
                // The tint runs from 70% alpha of chargingIconTint up to full, with the same
                // 1000ms reversing spec as the scale. Colour and size therefore peak together, and
                // one full pulse in and out takes 2000ms.
                val iconColor by infiniteTransition.animateColor(
                    initialValue = LocalColorPalette.current.chargingIconTint.copy(0.7f),
                    targetValue = LocalColorPalette.current.chargingIconTint,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000),
                        repeatMode = RepeatMode.Reverse
                    )

                )
                // Scale changes only drawing, not layout. The icon keeps a 52dp slot while it
                // draws up to 52 × 1.2 = 62.4dp, just under the 64dp of the other icons.
                Icon(painterResource(LocalIcons.current.charging),
                    "status icon",
                    modifier
                        .size(52.dp)
                        .scale(scaleAnim),
                    tint = iconColor)
            }
        }
    }
}
