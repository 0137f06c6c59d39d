/*
 * Reads calendar styling from the theme once, in the constructor: it resolves the calendar style
 * resource, opens that style's attributes, builds a CalendarDayStyle from each referenced style
 * and a Paint from the range fill color, then recycles the attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.MaterialCalendar;

/** Creates the day and year styles of the calendar and its range fill paint from the current theme. */
public final class CalendarStyles {

  @NonNull public final CalendarDayStyle dayStyle;
  @NonNull public final CalendarDayStyle dayInvalidStyle;
  @NonNull public final CalendarDayStyle daySelectedStyle;
  @NonNull public final CalendarDayStyle dayTodayStyle;
  @NonNull public final CalendarDayStyle yearStyle;
  @NonNull public final CalendarDayStyle yearSelectedStyle;
  @NonNull public final CalendarDayStyle yearTodayStyle;
  @NonNull public final Paint rangeFillPaint;

  public CalendarStyles(@NonNull Context context) {
    // The data field of the resolved value holds the style resource id found through
    // materialCalendarStyle.
    int defaultStyle =
        ThemeAttrResolver.resolve(context, MaterialAttrs.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data;
    int resolvedStyle = defaultStyle;

    // Reads the MaterialCalendar attribute set from that style resource.
    TypedArray attributes = context.obtainStyledAttributes(resolvedStyle, MaterialStyleables.MaterialCalendar);
    // A missing attribute yields resource id 0, which is still passed to CalendarDayStyle.create.
    int dayStyleRes = attributes.getResourceId(MaterialStyleables.MaterialCalendar_dayStyle, 0);
    this.dayStyle = CalendarDayStyle.create(context, dayStyleRes);
    int dayInvalidStyleRes =
        attributes.getResourceId(MaterialStyleables.MaterialCalendar_dayInvalidStyle, 0);
    this.dayInvalidStyle = CalendarDayStyle.create(context, dayInvalidStyleRes);
    int daySelectedStyleRes =
        attributes.getResourceId(MaterialStyleables.MaterialCalendar_daySelectedStyle, 0);
    this.daySelectedStyle = CalendarDayStyle.create(context, daySelectedStyleRes);
    int dayTodayStyleRes = attributes.getResourceId(MaterialStyleables.MaterialCalendar_dayTodayStyle, 0);
    this.dayTodayStyle = CalendarDayStyle.create(context, dayTodayStyleRes);
    // Read here while the attributes are still open; the color becomes a paint only after the year
    // styles are built.
    ColorStateList rangeFillColorList =
        MaterialResources.getColorStateList(
            context, attributes, MaterialStyleables.MaterialCalendar_rangeFillColor);
    int yearStyleRes = attributes.getResourceId(MaterialStyleables.MaterialCalendar_yearStyle, 0);
    this.yearStyle = CalendarDayStyle.create(context, yearStyleRes);
    int yearSelectedStyleRes =
        attributes.getResourceId(MaterialStyleables.MaterialCalendar_yearSelectedStyle, 0);
    this.yearSelectedStyle = CalendarDayStyle.create(context, yearSelectedStyleRes);
    int yearTodayStyleRes = attributes.getResourceId(MaterialStyleables.MaterialCalendar_yearTodayStyle, 0);
    this.yearTodayStyle = CalendarDayStyle.create(context, yearTodayStyleRes);

    this.rangeFillPaint = new Paint();
    // Only the list's default color is used, so state-specific range fill colors have no effect on
    // the paint.
    this.rangeFillPaint.setColor(rangeFillColorList.getDefaultColor());
    // Recycled last because a TypedArray must not be read after recycle.
    attributes.recycle();
  }
}
