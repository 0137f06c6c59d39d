package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar

/**
 * The purchase review's start date picker (FragmentPermitPurchaseBinding click 7): the date dialog opens on the current
 * start (calendar) between minDate and maxDate (0: no upper bound). The picked day, and its time of day when the period
 * allows time selection, goes to listener as epoch millis.
 */
class StartDatePicker(
    private val context: Context?,
    private val listener: (Long) -> Unit,
    val minDate: Long,
    val maxDate: Long,
    startDate: Long,
    private val allowTimeSelection: Boolean,
) : DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = startDate }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        if (allowTimeSelection) {
            TimePickerDialog(context, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
        } else {
            listener(calendar.timeInMillis)
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        listener(calendar.timeInMillis)
    }
}
