/*
 * Lets the user pick a duration within a TimeBlock's limits and reports it back as total minutes.
 * buildDisplayEntries chooses the mode. A minute-unit block longer than 60 minutes is grouped into
 * HourEntry rows for a two-picker hours/minutes view. Any other block fills a flat values list
 * shown in one picker, with the minutes column hidden. Whether values is null is the mode switch
 * read by onCreateDialogView, debugDumpDisplayEntries and getSelectedMinutes. The picker listeners
 * store only indices in SelectDurationDialogData, and getSelectedMinutes turns them back into
 * minutes, returning -1 after cancel or for an unknown unit.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.NumberPicker;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.ValuePicker;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.TimeBlock;

public class SelectDurationDialog extends BaseDialog {

	public enum SelectDurationDialogButtons {
		OK,
		Cancel
	}
	
	/**
	 * One whole-hour group: hour is the count of full hours, minutes holds the remainders offered
	 * under it, and displayMinutes matches minutes index for index; a total of 75 minutes lands in
	 * hour 1 as 15.
	 */
	private static class HourEntry {
		public int hour = -1;
		public ArrayList<Integer> minutes = new ArrayList<Integer>();
		public String displayHour = null;
		public ArrayList<String> displayMinutes = new ArrayList<String>();
	}
	
	/**
	 * selectedHourIndex and selectedMinuteIndex are used in hours/minutes mode, and
	 * selectedValueIndex in single-value mode; cancelledSelection makes getSelectedMinutes return
	 * -1.
	 */
	public static class SelectDurationDialogData extends DialogData {
		public TimeBlock timeBlock = null;
		public int selectedHourIndex = 0;
		public int selectedMinuteIndex = 0;
		public int selectedValueIndex = 0;
		public boolean cancelledSelection = false;
	}
	
	private LinearLayout buttonbarLinearLayout = null;
	private ArrayList<Integer> values = null;
	private ArrayList<String> displayValues = null;
	private ArrayList<HourEntry> hourEntries = new ArrayList<HourEntry>();
	private ArrayList<String> displayHours = new ArrayList<String>();
	
	public SelectDurationDialog() {
		super();
		data = new SelectDurationDialogData();
	}
	
	public static void show(BaseActivity activity, String tag, TimeBlock timeBlock) {
		SelectDurationDialog selectDurationDialog = new SelectDurationDialog();
		SelectDurationDialogData data = (SelectDurationDialogData)selectDurationDialog.data;
		data.timeBlock = timeBlock;
		selectDurationDialog.setCancelable(true);

		activity.attachDialogListenerIfAny(selectDurationDialog, tag);
		activity.showDialog(selectDurationDialog, tag);
	}

	@Override
	protected View onCreateDialogView(LayoutInflater layoutInflater) {
		setHeaderTitle("Select Duration");
		
		ViewGroup selectDurationDialogLinearLayout = (ViewGroup)layoutInflater.inflate(R.layout.dialog_select_duration, null);
		final ValuePicker hoursPicker = (ValuePicker)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_hours_valuepicker);
		final ValuePicker minutesPicker = (ValuePicker)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_minutes_valuepicker);
		LinearLayout hoursContainerLinearLayout = (LinearLayout)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_hours_container_linearlayout);
		LinearLayout minutesContainerLinearLayout = (LinearLayout)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_minutes_container_linearlayout);
		buttonbarLinearLayout = (LinearLayout)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_buttonbar_linearlayout);
		final Button okButton = (Button)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_ok_button);
		final Button cancelButton = (Button)selectDurationDialogLinearLayout.findViewById(R.id.dialog_select_duration_cancel_button);

		// Must run before the values check below, because it decides the mode by either assigning
		// values or filling hourEntries.
		buildDisplayEntries();
		
		SelectDurationDialogData data = (SelectDurationDialogData)this.data;
		if(values == null) {
			minutesContainerLinearLayout.setVisibility(View.VISIBLE);
			
			String[] hours = displayHours.toArray(new String[0]);
			// The minutes picker starts with the list of the currently selected hour.
			String[] minutes = hourEntries.get(data.selectedHourIndex).displayMinutes.toArray(new String[0]);
			hoursPicker.setValues(hours);
			hoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					SelectDurationDialogData data = (SelectDurationDialogData)SelectDurationDialog.this.data;
					getActivity().onUserInteraction();
					String selectedMinutesValue = minutesPicker.getSelectedValue();
					// oldYear is the minute value, not the index, selected under the previous
					// hour; it is read before the hour index changes so that it can be compared
					// with the new hour's range.
					int oldYear = hourEntries.get(oldVal).minutes.get(minutesPicker.getSelectedIndex());
					data.selectedHourIndex = newVal;
					
					String[] minutes = hourEntries.get(data.selectedHourIndex).displayMinutes.toArray(new String[0]);
					minutesPicker.setValues(minutes);
					
					// Try reselecting the previously selected minutes value, if exists in the new hour,
					// otherwise, try using the "close" minutes value - if that value is larger than the available
					// max, use the max, otherwise, use min for that hour
					int lastIndex = minutesPicker.indexOfValue(selectedMinutesValue);
					if(lastIndex != -1) {
						minutesPicker.setValue(lastIndex);
					}
					else if(oldYear > hourEntries.get(data.selectedHourIndex).minutes.get(minutesPicker.getMaxValue())) {
						minutesPicker.setValue(minutesPicker.getMaxValue());
					}
					else {
						minutesPicker.setValue(minutesPicker.getMinValue());
					}
				}
			});
			minutesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					getActivity().onUserInteraction();
					SelectDurationDialogData data = (SelectDurationDialogData)SelectDurationDialog.this.data;
					// Only the index is stored; getSelectedMinutes converts it to minutes.
					data.selectedMinuteIndex = newVal;
				}
			});
			minutesPicker.setValues(minutes);
			
			// Check for a currently active selection
			int selectedMinutesIndex = data.selectedMinuteIndex;
			// Restores the indices already held in data, so a recreated view shows the earlier
			// selection.
			hoursPicker.setValue(data.selectedHourIndex);
			minutesPicker.setValue(selectedMinutesIndex);
		}
		else {
			hoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					SelectDurationDialogData data = (SelectDurationDialogData)SelectDurationDialog.this.data;
					data.selectedValueIndex = newVal;
				}
			});
			// Single-value mode reuses the hours picker for every value and hides the minutes
			// column.
			minutesContainerLinearLayout.setVisibility(View.GONE);
			L.spam("DisplayValues.Size: " + displayValues.size());
			String[] vals = displayValues.toArray(new String[0]);
			hoursPicker.setValues(vals);
			hoursPicker.setValue(data.selectedValueIndex);
		}
	
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				((SelectDurationDialogData)SelectDurationDialog.this.data).cancelledSelection = true;
				if(onButtonListener != null) {
					onButtonListener.onButton(SelectDurationDialogButtons.Cancel);
				}
				else {
					getDialog().dismiss();
				}
			}
		});
		
		okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// OK leaves cancelledSelection as it is; the caller reads the result through
				// getSelectedMinutes.
				if(onButtonListener != null) {
					onButtonListener.onButton(SelectDurationDialogButtons.OK);
				}
				else {
					getDialog().dismiss();
				}
			}
		});
		
		return selectDurationDialogLinearLayout;
	}

	private void buildDisplayEntries() {
		TimeBlock timeBlock = ((SelectDurationDialogData)this.data).timeBlock;

		// Unit code 0 is treated as minutes, matching the switch in getSelectedMinutes; minute
		// blocks of 60 or less fall through to the flat list.
		if(timeBlock.getTimeBlockUnitCode() == 0
			&& timeBlock.getMaximumMinutes() > 60) {
			// Minutes-based time block - prepare the hours/minutes
			int increment = timeBlock.getMinimumMinutes();
			HourEntry hourEntry = null;
			// The loop stops below the maximum, so the maximum is appended once afterwards even
			// when it is not a step; minimum 20 and maximum 130 give 20, 40 … 120, then 130.
			for(int xi = timeBlock.getMinimumMinutes(); xi < timeBlock.getMaximumMinutes(); xi += increment) {
				// What hour are we in?
				hourEntry = getCurrentOrNextHourEntry(xi);
				hourEntry.minutes.add(xi - (hourEntry.hour * 60));
				// Save the display string for the minutes
				String displayString = " Minutes";
				// A remainder of exactly 1 drops the trailing "s" from " Minutes".
				if(xi - (hourEntry.hour * 60) == 1) {
					// Singular "Minute"
					displayString = displayString.substring(0, displayString.length() - 1);
				}
				hourEntry.displayMinutes.add((xi - (hourEntry.hour * 60)) + displayString);
			}
			
			// Add the max minutes that we didn't add above
			int xi = timeBlock.getMaximumMinutes();
			hourEntry = getCurrentOrNextHourEntry(xi);
			hourEntry.minutes.add(xi - (hourEntry.hour * 60));
			// Save the display string for the minutes
			String displayString = " Minutes";
			if(xi - (hourEntry.hour * 60) == 1) {
				// Singular "Minute"
				displayString = displayString.substring(0, displayString.length() - 1);
			}
			hourEntry.displayMinutes.add((xi - (hourEntry.hour * 60)) + displayString);
		}
		else {
			values = new ArrayList<Integer>();
			displayValues = new ArrayList<String>();
			
			// A non-positive increment falls back to the minimum value as the step.
			int increment = (timeBlock.getIncrementValue() > 0) ? timeBlock.getIncrementValue() : timeBlock.getMinimumValue();
			for(int xi = timeBlock.getMinimumValue(); xi < timeBlock.getMaximumValue(); xi += increment) {
				values.add(xi);
				String displayString = timeBlock.getTimeBlockUnit();
				if(xi == 1) {
					// Singular unit
					displayString = displayString.substring(0, displayString.length() - 1);
				}
				displayValues.add(xi + " " + displayString);
			}
			
			// Add on the max value
			values.add(timeBlock.getMaximumValue());
			String displayString = timeBlock.getTimeBlockUnit();
			if(timeBlock.getMaximumValue() == 1) {
				// Singular unit
				displayString = displayString.substring(0, displayString.length() - 1);
			}
			displayValues.add(timeBlock.getMaximumValue() + " " + displayString);
		}
		
		debugDumpDisplayEntries();
	}
	
	/**
	 * Logs the entries built for the active mode, one line per hour or a single line of values.
	 */
	private void debugDumpDisplayEntries() {
		if(values == null) {
			L.spam("Showing multiple value duration selection dialog with the following selections:");
			for(HourEntry hourEntry : hourEntries) {
				String msg = "Hour: " + hourEntry.displayHour + ", Minutes: {";
				boolean firstTime = true;
				for(String minute : hourEntry.displayMinutes) {
					if(!firstTime) {
						msg = msg + ", ";
					}
					msg = msg + minute;
					firstTime = false;
				}
				msg += "}";
				L.spam(msg);
			}
		}
		else {
			L.spam("Showing single value duration selection dialog with the following selections:");
			String msg = "{";
			boolean firstTime = true;
			msg = ((SelectDurationDialogData)this.data).timeBlock.getTimeBlockUnit() + ": " + msg;
			for(String value : displayValues) {
				if(!firstTime) {
					msg = msg + ", ";
				}
				firstTime = false;
				msg = msg + value;
			}
			msg += "}";
			L.spam(msg);
		}
	}
	
	private HourEntry getCurrentOrNextHourEntry(int totalMinutes) {
		HourEntry hourEntry;
		// Only the last entry is checked, which is enough because buildDisplayEntries passes
		// totals in increasing order; 60 after an hour-0 entry creates a new "1 Hour" entry.
		if(hourEntries.size() > 0 && hourEntries.get(hourEntries.size() - 1).hour == (totalMinutes / 60)) {
			// Hour exists
			hourEntry = hourEntries.get(hourEntries.size() - 1);
		}
		else {
			hourEntry = new HourEntry();
			hourEntry.hour = totalMinutes / 60;
			if(hourEntry.hour == 1) {
				// Singular "Hour"
				hourEntry.displayHour = hourEntry.hour + " Hour";
			}
			else {
				hourEntry.displayHour = hourEntry.hour + " Hours";
			}
			hourEntries.add(hourEntry);
			// displayHours grows together with hourEntries, so a picker index selects the matching
			// HourEntry.
			displayHours.add(hourEntry.displayHour);
		}
		
		return hourEntry;
	}
	
	public int getSelectedMinutes() {
		SelectDurationDialogData data = (SelectDurationDialogData)this.data;
		
		int totalMinutes = -1;
		if(data.cancelledSelection) {
			totalMinutes = -1;
		}
		else if(values == null) {
			// Multi-value times (hours and minutes)
			int hours = hourEntries.get(data.selectedHourIndex).hour;
			int minutes = hourEntries.get(data.selectedHourIndex).minutes.get(data.selectedMinuteIndex);
			totalMinutes = (hours * 60) + minutes;
		}
		else {
			// Single value times, converted to minutes by unit
			totalMinutes = values.get(data.selectedValueIndex);
			// Flat values are scaled by unit: 2 hours give 120 and 3 days give 4320; an unknown
			// unit code gives -1.
			switch(data.timeBlock.getTimeBlockUnitCode()) {
				case 0: // Minutes
					break; // totalMinutes is already set to sum minutes, so, keep it
				case 1: // Hours
					totalMinutes *= 60;
					break;
				case 2: // Days
					totalMinutes = totalMinutes * 60 * 24;
					break;
				default:
					totalMinutes = -1;
					break;
			}
		}
		
		return totalMinutes;
	}

	@Override
	protected View onCreateButtonbarView(LayoutInflater layoutInflater) {
		// This is the same button bar found during onCreateDialogView, and it is null until that
		// method has run.
		return buttonbarLinearLayout;
	}
}
