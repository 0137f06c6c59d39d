/*
 * Builds the animated parts of a time display. Days, hour digits and minute digits are each
 * wrapped in a reveal that fades and grows or shrinks horizontally from the centre. sectionType
 * turns days, hours and minutes into a section, and the hour and minute helpers use it to choose
 * which digits are visible. showTime supplies the large display style, and showStyledText draws
 * one right-aligned line of annotated text.
 */
package net.quarotro.android.parking.flows.charging.update.updatepage.ui.common

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeSectionType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import unnamed.LocalAppTypography
import androidx.compose.material3.Text
import unnamed.TextStyleProvider
import unnamed.TimeComponents

@Composable
private fun revealDays(
    time: TimeComponents,
    padding: Float
) {
    // Days appear only while at least one day remains, and at zero the content shrinks away.
    animatedReveal(time.days > 0, "Reveal days") {
        AnimatedVisibilityContent(time, padding)
    }
}

@Composable
private fun revealHours(time: TimeComponents, padding: Float) {
    val tens = time.hours / 10
    // For example, 14 hours gives tens 1 and ones 4, and the tens digit is shown only from 10
    // hours up.
    var ones = time.hours.rem(10)
    val showTens = tens > 0
    // The ones digit stays visible whenever hours belong to the section, so 1 day 0 hours still
    // shows an hour digit of 0.
    val showOnes = when (sectionType(time)) {
        TimeSectionType.DAYS_HOURS,
        TimeSectionType.HOURS_MINUTES -> true
        TimeSectionType.MINUTES_SOLELY -> false
    }

    animatedReveal(showTens, "Reveal hours first digit") {
        HoursFirstDigitContent(time.hours / 10)
    }
    // Use 1 when neither hour digit is revealed and the hour digit is zero
    if (!showTens && !showOnes && ones == 0) {
        ones = 1
    }
    animatedReveal(showOnes, "Reveal hours second digit") {
        TimeAnimatedVisibilityContent(time, padding, ones)
    }
}

@Composable
private fun revealMinutes(time: TimeComponents) {
    val sectionType = sectionType(time)
    val tens = time.minutes / 10
    val ones = time.minutes.rem(10)

    // In HOURS_MINUTES the minute tens digit always shows, so 2 h 5 m keeps a leading 0. With
    // minutes alone, 7 m shows only the 7, while 12 m shows both digits.
    val showTens = when (sectionType) {
        TimeSectionType.MINUTES_SOLELY -> tens > 0
        TimeSectionType.HOURS_MINUTES -> true
        TimeSectionType.DAYS_HOURS -> false
    }
    val showOnes = when (sectionType) {
        TimeSectionType.MINUTES_SOLELY,
        TimeSectionType.HOURS_MINUTES -> true
        TimeSectionType.DAYS_HOURS -> false
    }

    animatedReveal(showTens, "Reveal minutes first digit") {
        MinuteTensContent(tens)
    }

    animatedReveal(showOnes, "Reveal minutes second digit") {
        ChargingUpdateContent(time, ones)
    }
}

/**
 * Larger units win: 1 day 0 hours is still DAYS_HOURS, and only 0 days with 0 hours gives
 * MINUTES_SOLELY.
 */
private fun sectionType(time: TimeComponents) = when {
    time.days > 0 -> TimeSectionType.DAYS_HOURS
    time.hours > 0 -> TimeSectionType.HOURS_MINUTES
    else -> TimeSectionType.MINUTES_SOLELY
}

@Composable
private fun revealMinPerMin(
    modifier: Modifier = Modifier,
    visible: Boolean
) {
    val context = LocalContext.current
    val fadeSpec = spring<Float>(stiffness = 1500f)
    // The IntSize(1, 1) threshold lets the size spring settle once it is within one pixel of its
    // target.
    val sizeSpec = spring(stiffness = 1500f, visibilityThreshold = IntSize(1, 1))
    // The lambda is remembered with sizeSpec as its key. The content crossfades while
    // SizeTransform animates the change in size with the same spring.
    val transitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = remember(sizeSpec) {
        {
            fadeIn(fadeSpec) togetherWith fadeOut(fadeSpec) using SizeTransform { _, _ -> sizeSpec }
        }
    }
    AnimatedContent(
        visible,
        transitionSpec = transitionSpec,
        modifier = modifier,
        label = "Reveal m/min",
        contentAlignment = Alignment.CenterStart
    ) {
        MinPerMinContent(context)
    }
}

@Composable
fun animatedReveal(
    visibleState: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    block: @Composable AnimatedVisibilityScope.() -> Unit
) {
    val fadeSpec = spring<Float>(stiffness = 1500f)
    val sizeSpec = spring(stiffness = 1500f, visibilityThreshold = IntSize(1, 1))
    // Every reveal helper goes through this. On entry the block fades in while growing from its
    // horizontal centre, and on exit it fades while shrinking back toward it.
    AnimatedVisibility(
        visible = visibleState,
        modifier = modifier,
        enter = fadeIn(fadeSpec) + expandHorizontally(sizeSpec, expandFrom = Alignment.CenterHorizontally),
        exit = fadeOut(fadeSpec) + shrinkHorizontally(sizeSpec, shrinkTowards = Alignment.CenterHorizontally),
        label = label,
        content = block
    )
}

@Composable
fun showTime(
    time: TimeComponents,
    modifier: Modifier = Modifier,
    padding: Float = 14f
) {
    // displayLarge from the app typography becomes the text style around the time content, which
    // gets the padding unchanged.
    TextStyleProvider(
        style = LocalAppTypography.current.displayLarge
    ) {
        ShowTimeContent(time, padding)
    }
}

@SuppressLint("RallyTypographyUsage")
@Composable
fun showStyledText(
    modifier: Modifier = Modifier,
    builderAction: AnnotatedString.Builder.() -> Unit
) {
    val text = buildAnnotatedString { builderAction() }
    // The minimum width is applied to the text below.
    val sizedModifier = modifier.sizeIn(minWidth = 160.dp)
    // One line with no soft wrap and visible overflow means longer text is drawn past the bounds,
    // not wrapped or cut. End alignment keeps shorter text flush with the end edge of the 160 dp
    // minimum width.
    Text(
        text = text,
        modifier = sizedModifier,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
    )
}
