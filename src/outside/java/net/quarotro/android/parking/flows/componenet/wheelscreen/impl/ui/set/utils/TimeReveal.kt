/*
 * Renders a duration as a row of digit slots that fade and expand in or out as the value changes.
 * TimeDisplay places days, hours, minutes and a unit label in that order. Each slot sits in a
 * RevealSection whose visibility depends on which of days, hours or minutes is the leading
 * non-zero part. TimeLabel stands apart: a one-line, end-aligned text built from an
 * annotated-string builder.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import unnamed.AnimatedWheelContent
import unnamed.LocalRevealTypography
import unnamed.TimeAnimatedVisibilityContent
import unnamed.TimeComponents
import unnamed.TimeVisibilityContent
import unnamed.TimedVisibilityContent
import unnamed.WheelScreenAnimatedContent

@Composable
private fun RevealDays(
    time: TimeComponents,
    progress: Float,
) {
    // The whole days group shows only for a positive day count; zero days collapses it.
    RevealSection(
        visible = time.days > 0,
        label = "Reveal days",
    ) {
        TimedVisibilityContent(
            time = time,
            progress = progress,
        )
    }
}

@Composable
private fun RevealHours(
    time: TimeComponents,
    progress: Float,
) {
    val hours = time.hours
    val hoursTens = hours / 10
    val hoursOnes = hours % 10
    // Picks the leading unit: any days win over hours, and only when both are zero is the time
    // treated as minutes only.
    val sectionType = when {
        time.days > 0 -> TimeSectionType.DAYS_HOURS
        hours > 0 -> TimeSectionType.HOURS_MINUTES
        else -> TimeSectionType.MINUTES_SOLELY
    }

    val hourTensVisible = hoursTens > 0
    // The ones digit shows whenever days or hours lead, so 2 days 0 hours shows a single 0 and 12
    // hours shows 1 and 2, while the tens digit shows only from 10 hours up.
    val hourOnesVisible = sectionType == TimeSectionType.DAYS_HOURS || sectionType == TimeSectionType.HOURS_MINUTES

    RevealSection(
        visible = hourTensVisible,
        label = "Reveal hours first digit",
    ) {
        TimeVisibilityContent(
            targetState = hoursTens,
        )
    }

    // With both hour digits hidden, a zero ones digit is shown as 1.
    val displayHoursOnes = if (hourTensVisible || hourOnesVisible || hoursOnes != 0) hoursOnes else 1
    RevealSection(
        visible = hourOnesVisible,
        label = "Reveal hours second digit",
    ) {
        TimedVisibilityContent(
            time = time,
            progress = progress,
            targetState = displayHoursOnes,
        )
    }
}

@Composable
private fun RevealMinutes(
    time: TimeComponents,
) {
        val minutes = time.minutes
        val minutesTens = minutes / 10
        val minutesOnes = minutes % 10
        val sectionType = when {
            time.days > 0 -> TimeSectionType.DAYS_HOURS
            time.hours > 0 -> TimeSectionType.HOURS_MINUTES
            else -> TimeSectionType.MINUTES_SOLELY
        }

        // With days leading, both minute digits hide. With hours leading, both show, so 1 h 5 min
        // gives 0 and 5. With minutes only, the tens digit shows from 10 up, so 7 min gives just 7
        // and 25 min gives 2 and 5.
        val minuteTensVisible =
            (minutesTens > 0 && sectionType == TimeSectionType.MINUTES_SOLELY) || sectionType == TimeSectionType.HOURS_MINUTES
        val minuteOnesVisible =
            sectionType == TimeSectionType.MINUTES_SOLELY || sectionType == TimeSectionType.HOURS_MINUTES

        RevealSection(
            visible = minuteTensVisible,
            label = "Reveal minutes first digit",
        ) {
            WheelScreenAnimatedContent(
                targetState = minutesTens,
            )
        }

        RevealSection(
            visible = minuteOnesVisible,
            label = "Reveal minutes second digit",
        ) {
            TimeAnimatedVisibilityContent(
                time = time,
                targetState = minutesOnes,
            )
        }
}

@Composable
private fun RevealSpeedUnit(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val spring = spring(
        stiffness = Spring.StiffnessMedium,
        visibilityThreshold = IntSize.VisibilityThreshold,
    )
    val springForFade = spring<Float>(
        stiffness = Spring.StiffnessMedium,
    )

    // The transform lambda is remembered, keyed on the size spring. Each change of isVisible fades
    // the outgoing and incoming content together while SizeTransform springs the size between
    // them.
    val contentTransform = remember<AnimatedContentTransitionScope<Boolean>.() -> ContentTransform>(spring) {
        {
            (fadeIn(springForFade) togetherWith fadeOut(springForFade)) using SizeTransform { _, _ -> spring }
        }
    }

    // The content ignores the target value, so both sides of a transition render the same
    // AnimatedWheelContent.
    AnimatedContent(
        targetState = isVisible,
        modifier = modifier,
        transitionSpec = contentTransform,
        label = "Reveal m/min",
        contentAlignment = Alignment.CenterStart,
    ) { _ ->
        AnimatedWheelContent(
            context = context,
        )
    }
}

@Composable
fun RevealSection(
    visible: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    block: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Fade together with a vertical expand/shrink, both on a medium-stiffness spring
    val spring = spring<IntSize>(
        stiffness = Spring.StiffnessMedium,
        visibilityThreshold = IntSize.VisibilityThreshold,
    )
    val fadeInSpring = spring<Float>(stiffness = Spring.StiffnessMedium)
    // Expanding from and shrinking toward the vertical centre keeps the slot centred in the row
    // while it grows or collapses; block runs inside the AnimatedVisibilityScope.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = fadeInSpring) + expandVertically(
            animationSpec = spring,
            expandFrom = Alignment.CenterVertically,
        ),
        exit = fadeOut(animationSpec = fadeInSpring) + shrinkVertically(
            animationSpec = spring,
            shrinkTowards = Alignment.CenterVertically,
        ),
        label = label,
        content = block,
    )
}

@Composable
fun TimeDisplay(
    time: TimeComponents,
    modifier: Modifier = Modifier,
    progress: Float = 14f,
) {
    // Sets the digits text style as the default for everything in the row.
    ProvideTextStyle(LocalRevealTypography.current.digits) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RevealDays(time = time, progress = progress)
            RevealHours(time = time, progress = progress)
            RevealMinutes(time = time)
            // The unit label shows only when both days and hours are zero, the same case in which
            // minutes lead.
            RevealSpeedUnit(isVisible = time.days == 0 && time.hours == 0)
        }
    }
}

@SuppressLint("RallyTypographyUsage")
@Composable
fun TimeLabel(
    modifier: Modifier = Modifier,
    content: AnnotatedString.Builder.() -> Unit,
) {
    val text = buildAnnotatedString { content() }
    // The minimum width is applied to the Text below.
    val sizedModifier = modifier.sizeIn(minWidth = 160.dp)
    // Text is end-aligned within the box of at least 160 dp and kept to one unwrapped line; with
    // visible overflow, a longer text draws beyond the box rather than being cut or ellipsized.
    Text(
        text = text,
        modifier = sizedModifier,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
    )
}
