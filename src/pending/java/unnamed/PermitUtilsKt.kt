package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import net.quarotro.android.epclient.web.data.PermitPeriod

const val ZeroSize = 0
val ZeroSpacing = Spacing(0)
const val zeroOffset = 0

fun PaddingAll(all: Float) = PaddingInsets(all, 0, 0, 0)

@Composable
fun rememberPermitState(permit: InsetsSideState): PermitState {
    return PermitState(permit, androidx.compose.ui.platform.LocalDensity.current)
}

fun permitPeriodLabel(permitPeriod: PermitPeriod, context: Context): String {
    val builder = StringBuilder(permitPeriod.subPermitName ?: "")
    // First positive unit wins in the order days, months, weeks, years; e.g. 30 days and 1 month
    // yields days.
    val durationLabel = when {
        permitPeriod.durationDays > 0 -> permitPeriod.durationDays.toInt() to plurals.time_unit_days
        permitPeriod.durationMonths > 0 -> permitPeriod.durationMonths.toInt() to plurals.time_unit_months
        permitPeriod.durationWeeks > 0 -> permitPeriod.durationWeeks.toInt() to plurals.time_unit_weeks
        permitPeriod.durationYears > 0 -> permitPeriod.durationYears.toInt() to plurals.time_unit_years
        else -> 0 to 0
    }

    if (durationLabel.first > 0) {
        val durationStr = context.resources.getQuantityString(
            durationLabel.second,
            durationLabel.first,
            durationLabel.first
        )
        builder.append(" (").append(durationStr).append(")")
    }
    return builder.toString()
}
