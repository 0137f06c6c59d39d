package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import net.quarotro.rally.components.PrimaryButton

// The wheel page's rows (declared nowhere; written from their one caller, WheelTimePickerContent,
// and the update page's compiled content UpdateConfirmationContent2, which lays out the same rows:
// top bar, min/max chip, time, knob, bottom section).

/** Tags the node for tests under the automation id. */
fun Modifier.automationId(id: String): Modifier = testTag(id)

/** The top bar without the area's name: back or close, and the information action. */
@Composable
fun TimePickerTopBar(
    modifier: Modifier,
    onNavigateBack: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onInfoClick: () -> Unit,
) {
    TopNavigationBar(null, modifier, null, onNavigateBack, onCloseClick, onInfoClick)
}

/** The top bar with the area's name: back or close at the start, the information action at the end. */
@Composable
fun TopNavigationBar(
    title: String?,
    modifier: Modifier,
    displayType: ParkingAreaDisplayType?,
    onNavigateBack: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onInfoClick: () -> Unit,
) {
    val icons = LocalAccountIconResources.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onNavigateBack != null) {
            IconButton(onClick = onNavigateBack) {
                Icon(painterResource(icons.back), contentDescription = null)
            }
        }
        if (onCloseClick != null) {
            IconButton(onClick = onCloseClick) {
                Icon(painterResource(icons.close), contentDescription = null)
            }
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            if (title != null) {
                TextComposable(
                    text = if (displayType == ParkingAreaDisplayType.PARKING) title
                    else stringResource(R.string.charging_flow_set_time_wheel_heading),
                    color = LocalColorPalette.current.onSurface,
                )
            }
        }
        IconButton(onClick = onInfoClick) {
            Icon(painterResource(icons.info), contentDescription = null)
        }
    }
}

/** The allowed-duration chip: the min or max limit's label, nothing for None. */
@Composable
fun MinMaxChip(state: MinMaxChipState, modifier: Modifier) {
    val label = when (state) {
        MinMaxChipState.None -> return
        MinMaxChipState.Min -> R.string.wheel_start_parking_time_limit_min
        MinMaxChipState.Max -> R.string.wheel_start_parking_time_limit_max
    }
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextComposable(text = stringResource(label), color = LocalColorPalette.current.onSurface)
    }
}

/** The selected time as the wheel shows it: nothing chosen yet, or the remaining time. */
sealed interface TimeTextState {
    data object Initial : TimeTextState

    data class Remaining(val time: TimeComponents) : TimeTextState
}

/** None is the initial text; any other selection shows its remaining time. */
fun TimeSpec.toTimeText(now: Long): TimeTextState =
    if (this == TimeSpec.None) TimeTextState.Initial else TimeTextState.Remaining(remainingDuration(now))

/** The remaining time in hours and minutes (days counted as hours). */
@Composable
fun TimeTextComponent(
    isInitial: Boolean,
    displayType: ParkingAreaDisplayType,
    text: TimeTextState,
    modifier: Modifier,
) {
    val time = (text as? TimeTextState.Remaining)?.time ?: TimeComponents.ZERO
    val hours = time.days * 24 + time.hours
    TextComposable(
        text = "%d:%02d".format(hours, time.minutes),
        modifier = modifier.fillMaxWidth(),
        color = if (isInitial) LocalColorPalette.current.onSurface.copy(alpha = 0.38f)
        else LocalColorPalette.current.onSurface,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/**
 * The end time button's click: an adjusted end time first shows the sheet that tells of the
 * adjustment; otherwise the end time click goes through.
 */
class EndTimeButtonClick(
    private val state: WheelParkingState,
    private val onEndTimeClick: () -> Unit,
    private val sheetEvent: androidx.compose.runtime.MutableState<net.quarotro.rally.components.RallyBottomSheetEvent>,
) : () -> Unit {
    override fun invoke() {
        if (state.timeAdjustedState != EndTimeAdjustment.None) {
            sheetEvent.value = net.quarotro.rally.components.RallyBottomSheetEvent.VISIBLE
        } else {
            onEndTimeClick()
        }
    }
}

/** The end time ("End time 12:00", the day named when not today) as an outlined button. */
@Composable
fun EndTimeButton(
    endTime: Long,
    now: Long,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    adjustment: EndTimeAdjustment,
) {
    val label = DateLabelFormatter.formatDateLabel(LocalContext.current, endTime, now, true)
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        TextComposable(
            text = stringResource(R.string.end_time, label),
            color = if (adjustment == EndTimeAdjustment.None) LocalColorPalette.current.onSurface
            else LocalColorPalette.current.primary,
        )
    }
}

/** The knob's two looks: the primary colour, or the secondary one (charging). */
enum class KnobAppearance { Primary, Secondary }

/** How the knob is drawn: its look, dimmed while spun without a chip, the limit warning, the track width in dp. */
data class KnobStyle(
    val appearance: KnobAppearance,
    val dimmed: Boolean,
    val showLimitWarning: Boolean,
    val strokeWidth: Int,
)

fun knobStyle(appearance: KnobAppearance, dimmed: Boolean, showLimitWarning: Boolean, strokeWidth: Int) =
    KnobStyle(appearance, dimmed, showLimitWarning, strokeWidth)

/** The knob's callbacks: the value while turning, and the end of a turn. */
class KnobListener(
    val onRotateEnd: () -> Unit,
    val onRotate: (Float) -> Unit,
)

/**
 * The rotary knob: a ring with a handle at [value], the TimeSpec's angle in degrees (a duration of
 * 10 s a degree, as TimeSpec.Duration keeps it: one turn is an hour). Dragging turns it: each move
 * reports the new angle (whole turns added as the drag passes the top, never below 0), the end of
 * the drag reports onRotateEnd.
 */
@Composable
fun RotaryKnob(
    value: Float,
    listener: KnobListener,
    modifier: Modifier,
    style: KnobStyle,
) {
    val currentValue by rememberUpdatedState(value)
    // The page builds a new listener on each recomposition; keyed on it, the gesture restarted
    // (and the drag was lost) after the first move. The running gesture reads the latest one.
    val currentListener by rememberUpdatedState(listener)
    val colors = LocalColorPalette.current
    val trackColor = if (style.appearance == KnobAppearance.Secondary) colors.secondary else colors.primary
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .pointerInput(Unit) {
                var turns = 0f
                var lastAngle = 0f
                fun angleOf(position: Offset): Float {
                    // 0 at the top, growing clockwise, in degrees (0..360).
                    val a = Math.toDegrees(atan2(position.x - size.width / 2f, -(position.y - size.height / 2f)).toDouble()).toFloat()
                    return if (a < 0) a + 360f else a
                }
                detectDragGestures(
                    onDragStart = { start ->
                        lastAngle = angleOf(start)
                        turns = currentValue
                    },
                    onDragEnd = { currentListener.onRotateEnd() },
                    onDragCancel = { currentListener.onRotateEnd() },
                ) { change, _ ->
                    val angle = angleOf(change.position)
                    var delta = angle - lastAngle
                    if (delta > 180f) delta -= 360f
                    if (delta < -180f) delta += 360f
                    lastAngle = angle
                    turns = (turns + delta).coerceAtLeast(0f)
                    currentListener.onRotate(turns)
                }
            },
    ) {
        val stroke = style.strokeWidth.dp.toPx()
        val radius = size.minDimension / 2f - stroke
        val alpha = if (style.dimmed) 0.38f else 1f
        drawCircle(color = colors.onSurface.copy(alpha = 0.12f), radius = radius, style = Stroke(stroke))
        drawArc(
            color = (if (style.showLimitWarning) colors.error else trackColor).copy(alpha = alpha),
            startAngle = -90f,
            sweepAngle = (value % 360f).let { if (value > 0f && it == 0f) 360f else it },
            useCenter = false,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = androidx.compose.ui.geometry.Size(radius * 2, radius * 2),
            style = Stroke(stroke),
        )
        val handleAngle = Math.toRadians((value % 360f).toDouble()) - PI / 2
        drawCircle(
            color = trackColor,
            radius = stroke,
            center = Offset(center.x + radius * cos(handleAngle).toFloat(), center.y + radius * sin(handleAngle).toFloat()),
        )
    }
}

/** The bottom section: the service fee when shown, then the continue button with the total. */
@Composable
fun BottomSection(
    state: BottomSectionState,
    onClick: () -> Unit,
    modifier: Modifier,
    formatter: TextFormatter2?,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.showServiceFee && state.formattedServiceFee != null) {
            TextComposable(
                text = stringResource(PriceStringIds.wheel_common_price_display_service_fee) + " " + state.formattedServiceFee,
                color = LocalColorPalette.current.onSurface,
            )
        }
        WheelContinueButton(state, onClick, formatter)
    }
}

/** The adjusted end time's sheet: the new end time and a button that closes the sheet. */
@Composable
fun SheetContent(endTimeAdjustment: EndTimeAdjustment, onDismiss: () -> Unit) {
    val endTime = when (endTimeAdjustment) {
        EndTimeAdjustment.None -> return
        is EndTimeAdjustment.EndTimeReduced -> endTimeAdjustment.adjustedEndTime
        is EndTimeAdjustment.EndTimeExtended -> endTimeAdjustment.adjustedEndTime
        is EndTimeAdjustment.FutureStart -> endTimeAdjustment.adjustedEndTime
    }
    val label = DateLabelFormatter.formatDateLabel(LocalContext.current, endTime, System.currentTimeMillis(), true)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The sheet's title and why the time was changed, one text per adjustment (the compiled AdjustedTimeSheet).
        TextComposable(text = stringResource(R.string.adjusted_time_title), color = LocalColorPalette.current.onSurface)
        TextComposable(
            text = stringResource(
                when (endTimeAdjustment) {
                    is EndTimeAdjustment.EndTimeReduced -> R.string.adjusted_time_end_reduced
                    is EndTimeAdjustment.FutureStart -> R.string.adjusted_time_start_extended
                    else -> R.string.adjusted_time_end_extended
                },
            ),
            color = LocalColorPalette.current.onSurface,
        )
        TextComposable(text = stringResource(R.string.end_time, label), color = LocalColorPalette.current.onSurface)
        PrimaryButton(text = stringResource(R.string.end_time_picker_button_confirm), onClick = onDismiss)
    }
}
