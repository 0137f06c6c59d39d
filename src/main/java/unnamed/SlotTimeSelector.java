/*
 * Handles an hour picked in a date-time picker. It rebuilds a Calendar from the range's current
 * selection, using the slot's year, the slot's day of year, the new hour and the slot's minute. It
 * then recomputes the minute picker for that instant and passes a copy of the slot state to the
 * callback.
 */
package unnamed;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotTimeSelector implements Function1<Integer, Unit> {
    public final InitialConfig dateRange;
    public final DateTimePickerState slot;
    public final Function1 onSlotSelected;

    public SlotTimeSelector(Function1 function1, DateTimePickerState slotEntity, InitialConfig pickerDateRange) {
        this.onSlotSelected = function1;
        this.slot = slotEntity;
        this.dateRange = pickerDateRange;
    }

    @Override
    public final Unit invoke(Integer obj) {

        final int newHour = obj.intValue();
        Calendar defaultCalendar = ParkingOrderEvent.toCalendar(dateRange.getSelected());
        // Calendar field 1 is YEAR, 6 is DAY_OF_YEAR, 11 is HOUR_OF_DAY and 12 is MINUTE.
        defaultCalendar.set(1, slot.getYearSelection());
        defaultCalendar.set(6, slot.getDaySelection());
        defaultCalendar.set(11, newHour);
        defaultCalendar.set(12, slot.getMinuteSelection());
        int i = slot.getMinuteSelection();
        long timeInMillis = defaultCalendar.getTimeInMillis();
        // The minute in the copy comes from this recomputed picker's selected value, not from the
        // old minute selection.
        PickerState clockState = TimePickerStateKtKt.minutePickerState(i, timeInMillis, dateRange);
        DateTimePickerState slotEntity = slot.copy(slot.getYearSelection(), slot.getDaySelection(), newHour, clockState.getSelectedValue(), slot.getHoursConfig(), clockState);
        this.onSlotSelected.invoke(slotEntity);
        return Unit.INSTANCE;
    }
}
