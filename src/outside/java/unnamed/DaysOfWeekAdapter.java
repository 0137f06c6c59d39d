/*
 * List adapter for a calendar's day-of-week header row, with one item per day of the week,
 * starting at firstDayOfWeek and wrapping past the last day. getItem returns the Calendar day
 * number for a position. getView renders that day's localized name into a TextView, and every call
 * mutates the same shared Calendar.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    @NonNull
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public DaysOfWeekAdapter() {
        Calendar dayCalendar = CalendarUtils.createCalendar(null);
        this.calendar = dayCalendar;
        // Calendar field 7 is DAY_OF_WEEK, so getMaximum returns the number of days in a week,
        // which is 7 for the Gregorian calendar.
        this.daysInWeek = dayCalendar.getMaximum(7);
        this.firstDayOfWeek = dayCalendar.getFirstDayOfWeek();
    }

    /**
     * The given first day replaces the calendar's own, and it must lie between 1 and daysInWeek
     * for the single wrap below to produce valid days.
     */
    public DaysOfWeekAdapter(int firstDayOfWeek) {
        Calendar dayCalendar = CalendarUtils.createCalendar(null);
        this.calendar = dayCalendar;
        this.daysInWeek = dayCalendar.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        int count = this.daysInWeek;
        // Positions at or past daysInWeek return null; negative positions are not checked.
        if (i >= count) {
            return null;
        }
        // The day wraps at most once. For example, with firstDayOfWeek 2 (Monday) and 7 days,
        // position 6 gives 8, which is returned as 1 (Sunday).
        int day = i + this.firstDayOfWeek;
        if (day > count) {
            return Integer.valueOf(day - count);
        }
        return Integer.valueOf(day);
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final View getView(int i, View view, @NonNull ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // A recycled view is reused as it is; only a null view triggers inflation.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int day = i + this.firstDayOfWeek;
        int count = this.daysInWeek;
        if (day > count) {
            day -= count;
        }
        Calendar dayCalendar = this.calendar;
        // The shared calendar is mutated on every call, so interleaved calls would read each
        // other's day.
        dayCalendar.set(7, day);
        // Style 4 is Calendar.NARROW_FORMAT in the view's configuration locale for the visible
        // label, while the description below uses style 2 (Calendar.LONG) in Locale.getDefault().
        textView.setText(dayCalendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(StringResIds.mtrl_picker_day_of_week_column_header), new Object[]{dayCalendar.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }
}
