/*
 * Draws a spinning circular progress arc centred in a fixed-size box. The size enum picks the box,
 * arc and stroke dimensions, and the color variant resolves to a palette colour or the caller's
 * own colour; the file's JVM class name is pinned to IndicatorKt.
 */
@file:JvmName("IndicatorKt")

package net.quarotro.rally.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import unnamed.LocalColorPalette
import androidx.compose.material3.CircularProgressIndicator as progressArc

/**
 * Progress indicator. Two sizes: [IndicatorSize.LARGE] and
 * [IndicatorSize.SMALL]. Each size pairs a fixed outer size, spinner size
 * and stroke width. Color is [IndicatorColor.Standard],
 * [IndicatorColor.Accent] or a caller-supplied [IndicatorColor.Custom].
 */
@Composable
public fun indicator(
    modifier: Modifier = Modifier,
    size: IndicatorSize = IndicatorSize.LARGE,
    color: IndicatorColor = IndicatorColor.Standard,
) {
    // LARGE gives a 48dp box, a 36dp arc and a 3dp stroke, and SMALL halves each value, so the arc
    // sits 6dp or 3dp inside each edge.
    val (outerSize, gap, stroke) = when (size) {
        IndicatorSize.SMALL -> Triple(24.dp, 18.dp, 1.5.dp)
        IndicatorSize.LARGE -> Triple(48.dp, 36.dp, 3.dp)
    }
    val colorArgb = when (color) {
        IndicatorColor.Accent -> LocalColorPalette.current.indicator.accent
        IndicatorColor.Standard -> LocalColorPalette.current.indicator.standard
        is IndicatorColor.Custom -> color.color
    }
    Box(
        modifier.size(outerSize),
        contentAlignment = Alignment.Center,
    ) {
        // With a transparent track only the moving arc is visible, and its ends are drawn square.
        progressArc(
            strokeWidth = stroke,
            color = colorArgb,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Square,
            modifier = Modifier.size(gap),
        )
    }
}
