/*
 * Shows a full-width banner in the charging colour whose text slides in and back out on a fixed
 * timer once it enters composition. Three effects start together: one reports the toast as seen,
 * one drives the visibility flag and then calls onHide, and one fades the background up from 30%
 * alpha. onHide is the only signal that the sequence has finished.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.delay
import unnamed.LocalColorPalette

@Composable
fun ChargingToast(
    onSeen: () -> Unit,
    onHide: () -> Unit,
    message: String,
    modifier: Modifier = Modifier,
) {
    // Starts false so the text enters by sliding in rather than being shown at once.
    val isVisible = remember { mutableStateOf(false) }
    // The toast's base colour is the theme's charging colour.
    val baseColor = LocalColorPalette.current.charging
    // Created once per composition entry, so the 30%-alpha start colour is read from the palette
    // only then, and recomposition keeps the running animation.
    val statelessBackground = remember {
        Animatable(
            initialValue = baseColor.copy(alpha = 0.3f)
        )
    }

    LaunchedEffect(null) { onSeen.invoke() }

    // From first composition, the text starts to slide in at 500 ms and, with the 200 ms enter
    // delay, is fully in by about 1200 ms. It starts sliding out at 3500 ms, and onHide runs at
    // 5000 ms, after the 700 ms exit has ended.
    LaunchedEffect(null) {
        delay(500L)
        isVisible.value = true
        delay(3000)
        isVisible.value = false
        delay(1500)
        onHide.invoke()
    }

    // Runs alongside the timer and finishes after 500 ms, about when the text is made visible.
    LaunchedEffect(Unit) {
        statelessBackground.animateTo(
            targetValue = baseColor,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearOutSlowInEasing,
            ),
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(statelessBackground.value, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = isVisible.value,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 200,
                    easing = LinearOutSlowInEasing
                ),
                initialOffsetY = { -it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 200,
                    easing = LinearOutSlowInEasing
                ),
                targetOffsetY = { -it }
            ),
        ) {
            Text(text = message)
        }
    }
}
