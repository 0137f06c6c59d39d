/*
 * Draws a full-width connectivity banner. rememberBannerVisibilityState turns changes in isOnline
 * into a visibility flag. ConnectionStatusBanner puts the online or offline colours, text and icon
 * into a BannerConfig and draws it only while that flag is true. While offline the banner stays
 * up. After coming back online it shows the online version for five seconds, then hides. In
 * inspection mode it is always shown, and colours, icons and type come from composition locals.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.quarotro.parking.R
import unnamed.LocalAccountIconResources
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography

/**
 * Holds only what differs between the two states, so one layout draws both.
 */
private data class BannerConfig(
    val backgroundColor: Color,
    val iconTint: Color,
    val text: String,
    @param:DrawableRes val iconRes: Int,
)

@Composable
private fun rememberBannerVisibilityState(isOnline: Boolean): Boolean {
    /**
     * True when the composable is rendered by tooling such as a preview, where the banner is
     * forced visible.
     */
    val isInPreview = LocalInspectionMode.current

    return if (isInPreview) {
        true
    } else {
        var visible by remember { mutableStateOf(value = false) }
        // Set on the first effect run whatever the connectivity is, so it only records whether the
        // effect has run before.
        var wasOnline by remember { mutableStateOf(value = false) }

        // Each change of isOnline cancels the previous run, including a pending delay. Going
        // online and then offline after 3 s cancels the hide, so the banner stays visible.
        LaunchedEffect(isOnline) {
            // Starting online leaves visible false, so no banner appears. Starting offline shows
            // it at once.
            if (!wasOnline) {
                // On first launch, mark as seen and show the banner only when offline
                wasOnline = true
                if (!isOnline) {
                    visible = true
                }
            } else if (!isOnline) {
                visible = true
            } else {
                // Coming back online keeps the banner up, now with the online config, as a brief
                // confirmation.
                visible = true
                // Wait 5 seconds, then hide.
                delay(timeMillis = 5000)
                // Reached only if isOnline stays unchanged for the full 5000 ms.
                visible = false
            }
        }
        visible
    }
}

@Composable
fun ConnectionStatusBanner(
    isOnline: Boolean,
    modifier: Modifier = Modifier,
) {
    val isVisible = rememberBannerVisibilityState(isOnline)

    val colorPalette = LocalColorPalette.current
    val accountIcons = LocalAccountIconResources.current

    // Online uses primary at 50% alpha and offline uses error at 30% alpha. The config is built
    // even when the banner is hidden.
    val bannerConfig = if (isOnline) {
        BannerConfig(
            backgroundColor = colorPalette.primary.copy(alpha = 0.5f),
            iconTint = colorPalette.onPrimary,
            text = stringResource(R.string.offline_banner_title_online),
            iconRes = accountIcons.onlineIconRes
        )
    } else {
        BannerConfig(
            backgroundColor = colorPalette.error.copy(alpha = 0.3f),
            iconTint = colorPalette.error,
            text = stringResource(R.string.offline_banner_title_offline),
            iconRes = accountIcons.offlineIconRes
        )
    }

    if (isVisible) {
        val textStyle = LocalAppTypography.current.bodyMedium
        // The outer box paints opaque surface colour, so the translucent banner colour blends over
        // the surface rather than over whatever lies beneath.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = colorPalette.surface,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = bannerConfig.backgroundColor, shape = RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // A 72 dp height minus 12 dp padding top and bottom leaves 48 dp for the 20 dp
                // icon, the 8 dp spacer and the text, all aligned to the end edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // No content description is given, since the text next to the icon already
                    // states the connection state.
                    Icon(
                        painter = painterResource(bannerConfig.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = bannerConfig.iconTint
                    )
                    Spacer(modifier = Modifier.size(size = 8.dp))
                    // The text uses onPrimary in both states. Only the background and the icon
                    // tint change.
                    Text(
                        text = bannerConfig.text,
                        color = colorPalette.onPrimary,
                        style = textStyle
                    )
                }
            }
        }
    }
}
