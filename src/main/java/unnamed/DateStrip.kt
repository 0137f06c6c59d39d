/*
 * Composable one-row-per-day date picker built on LabeledWheelPicker. Its width is fixed to the
 * widest formatted label among the seven days starting at startDateMillis. The row count and the
 * initially selected index come from initialConfig.limit and initialConfig.selected. Selection
 * handling and row labelling go to AddDaysToDateFunction and DayLabelFormatter, which are
 * remembered against their inputs.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration.Companion.days

@Composable
fun DateStrip(
    initialConfig: InitialConfig,
    startDateMillis: Long,
    textStyle: TextStyle,
    itemHeight: Dp,
    itemSpacing: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    onSelect: (Long) -> Unit,
    verticalBias: Alignment.Horizontal,
    label: String = "EE dd MMM"
) {


    // Remembered without keys, so a later change of label keeps the first formatter.
    val format = remember {
        SimpleDateFormat(label, Locale.getDefault())
    }

    // Also remembered without keys, so it reflects only the first startDateMillis.
    val today = remember {
        toDateTimeParts(startDateMillis)
    }

    // Only these seven days are measured for width; later days are not.
    val count = 7
    val dayMillis = 1.days.inWholeMilliseconds

    val localStyle = LocalTextStyle.current.merge(textStyle)
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()

    // Widest label of the shown week, plus a small margin.
    val widthDp = remember(localStyle, textMeasurer) {
        // The maximum is taken in pixels, then converted. For example, 150 px at density 2.5 gives
        // 60.dp, and adding 10.dp gives 70.dp.
        var max = 0
        for (i in 0 until count) {
            // i is Int and dayMillis is Long, so the product is Long. The boxed value is a Number,
            // which SimpleDateFormat formats as epoch millis.
            val text = format.format(java.lang.Long.valueOf(startDateMillis + i * dayMillis))
            val w = textMeasurer.measure(text, localStyle).size.width
            if (w > max) max = w
        }
        with(density) { max.toDp() } + 10.dp
    }

    val todayLabel = stringResource(R.string.date_picker_today)

    // The +1 counts both ends of the range, so a daysBetween of 6 yields 7 rows.
    val itemCount = remember(initialConfig) {
        DateRangeUtils.daysBetween(initialConfig.limit.first, initialConfig.limit.last) + 1
    }
    // The start index is the offset of the selected day from limit.first.
    val selectedState = remember(initialConfig) {
        SingleEvent(DateRangeUtils.daysBetween(initialConfig.limit.first, initialConfig.selected))
    }

    val fullModifier = modifier.width(widthDp)

    val left = remember(onSelect, initialConfig) {
        AddDaysToDateFunction(
            onSelect,
            initialConfig
        )
    }

    val right = remember(initialConfig, today, todayLabel, format) {
        DayLabelFormatter(
            initialConfig,
            today,
            todayLabel,
            format
        )
    }

    LabeledWheelPicker(
        selectedState,
        itemCount,
        textStyle,
        itemHeight,
        itemSpacing,
        verticalBias,
        color,
        fullModifier,
        left,
        right
    )

}
