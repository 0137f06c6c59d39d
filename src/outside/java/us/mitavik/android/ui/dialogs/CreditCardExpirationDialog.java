/*
 * Lets the user pick a card expiration month and year with two NumberPickers and reports OK or
 * Cancel. The picker index maps to the value: month index 0–11 means months 1–12, and year index
 * 0–10 means the current year onward. CreditCardExpirationDialogData keeps selectedMonth and
 * selectedYear, where 0 means not set. show can preset them, onCreateDialogView applies them after
 * the pickers are configured, and each picker's change listener writes the new value back. The
 * getters and setters read the pickers, so they need the view built by onCreateDialogView.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.NumberPicker;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

public class CreditCardExpirationDialog extends BaseDialog {
    public enum CreditCardExpirationDialogButtons {
        OK, Cancel
    }

    /**
     * Each constant pairs the numbered label used in lists with the plain month name. The setters
     * change the shared enum constant for every user of it.
     */
    public enum Months {
        Jan("01 - January", "January"),
        Feb("02 - February", "February"),
        MAR("03 - March", "March"),
        APR("04 - April", "April"),
        MAY("05 - May", "May"),
        JUN("06 - June", "June"),
        JUL("07 - July", "July"),
        AUG("08 - August", "August"),
        SEP("09 - September", "September"),
        OCT("10 - October", "October"),
        NOV("11 - November", "November"),
        DEC("12 - December", "December");

        private String viewDisplay;
        private String textFieldDisplay;

        Months(String viewDisplay, String text) {
            this.viewDisplay = viewDisplay;
            this.textFieldDisplay = text;
        }

        public String getViewDisplay() {
            return viewDisplay;
        }

        public void setViewDisplay(String viewDisplay) {
            this.viewDisplay = viewDisplay;
        }

        public String getTextFieldDisplay() {
            return textFieldDisplay;
        }

        public void setTextFieldDisplay(String textFieldDisplay) {
            this.textFieldDisplay = textFieldDisplay;
        }
    }

    private Button cancelButton = null;
    private Button okButton = null;
    private NumberPicker monthNumberPicker = null;
    private NumberPicker yearNumberPicker = null;
    private LinearLayout buttonbarLinearLayout = null;
    /**
     * Size of the year list: with 11, the picker runs from the current year through ten years
     * ahead.
     */
    private static int YEARS_TO_DISPLAY = 11;

    public CreditCardExpirationDialog() {
        super();
        this.data = new CreditCardExpirationDialogData();
    }

    public static void show(BaseActivity activity,
                            String tag) {
        CreditCardExpirationDialog fragment = new CreditCardExpirationDialog();
        // Back and outside taps do not close the dialog, so it ends through OK or Cancel.
        fragment.setCancelable(false);
        activity.attachDialogListenerIfAny(fragment, tag);
        activity.showDialog(fragment, tag);
    }

    /**
     * Presets the selection; month is 1–12 and year is a full calendar year. onCreateDialogView
     * applies these values once the pickers exist.
     */
    public static void show(BaseActivity activity,
                            String tag,
                            int selectedMonth,
                            int selectedYear) {
        CreditCardExpirationDialog fragment = new CreditCardExpirationDialog();
        fragment.setCancelable(false);
        ((CreditCardExpirationDialogData) fragment.data).selectedMonth = selectedMonth;
        ((CreditCardExpirationDialogData) fragment.data).selectedYear = selectedYear;
        activity.attachDialogListenerIfAny(fragment, tag);
        activity.showDialog(fragment, tag);
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        this.setHeaderTitle("Select Expiration Date");

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_credit_card_expiration, null);

        buttonbarLinearLayout = (LinearLayout) rootView.findViewById(R.id.dialog_credit_card_buttonbar_linearlayout);

        cancelButton = (Button) rootView.findViewById(R.id.dialog_credit_card_cancel_button);
        okButton = (Button) rootView.findViewById(R.id.dialog_credit_card_ok_button);

        monthNumberPicker = (NumberPicker) rootView.findViewById(R.id.dialog_credit_card_expiration_month_numberpicker);
        yearNumberPicker = (NumberPicker) rootView.findViewById(R.id.dialog_credit_card_expiration_year_numberpicker);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button just dismisses the dialog, so a dialog shown with
                // no listener can still be closed.
                if (onButtonListener != null) {
                    onButtonListener.onButton(CreditCardExpirationDialogButtons.Cancel);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonListener != null) {
                    onButtonListener.onButton(CreditCardExpirationDialogButtons.OK);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        // Keeps the data in step with the picker, so the stored selection follows what the user
        // last chose.
        monthNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                ((CreditCardExpirationDialogData) CreditCardExpirationDialog.this.data).selectedMonth = CreditCardExpirationDialog.this.getSelectedMonth();
            }
        });

        yearNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                ((CreditCardExpirationDialogData) CreditCardExpirationDialog.this.data).selectedYear = CreditCardExpirationDialog.this.getSelectedYear();
            }
        });

        // configure months
        final String[] monthNames = generateMonths();
        // The range is set before setDisplayedValues, so the 12 labels line up one-to-one with
        // indexes 0–11.
        monthNumberPicker.setMinValue(0);
        monthNumberPicker.setMaxValue(monthNames.length - 1);
        monthNumberPicker.setDisplayedValues(monthNames);
        // Scrolling stops at the ends instead of wrapping from December to January or from the
        // last year back to the first.
        monthNumberPicker.setWrapSelectorWheel(false);
        // Keeps the picker's child views, such as its text input, from taking focus, so values
        // change only by scrolling.
        monthNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // configure years
        final String[] yearNames = generateYears();
        yearNumberPicker.setMinValue(0);
        yearNumberPicker.setMaxValue(yearNames.length - 1);
        yearNumberPicker.setDisplayedValues(yearNames);
        yearNumberPicker.setWrapSelectorWheel(false);
        yearNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        // Runs after the ranges are set, so the clamping in setSelectedYear uses the real maximum.
        // Unset (0) values fall back to the current month and the current year.
        CreditCardExpirationDialog.this.setSelectedMonth(((CreditCardExpirationDialogData) data).selectedMonth);
        CreditCardExpirationDialog.this.setSelectedYear(((CreditCardExpirationDialogData) data).selectedYear);

        return rootView;
    }

    @Override
    public View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarLinearLayout;
    }

    public int getSelectedYear() {
        // The index is an offset from the current year. For example, index 3 means three years
        // after the current one.
        return getCurrentYear() + yearNumberPicker.getValue();
    }

    public int getSelectedMonth() {
        return monthNumberPicker.getValue() + 1;
    }

    public void setSelectedYear(int year) {
        // The year is turned into an offset and clamped into the picker's range. A year of 0 or a
        // past year selects index 0, the current year, and a year 15 ahead selects the last index,
        // 10.
        int index = year - getCurrentYear();
        if (index < 0) {
            index = 0;
        } else if (index > yearNumberPicker.getMaxValue()) {
            index = yearNumberPicker.getMaxValue();
        }

        yearNumberPicker.setValue(index);
    }

    public void setSelectedMonth(int month) {
        int index = month - 1;
        if (index < 0) {
            index = 0;
        }

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added here for a 1–12 month and subtracted again
        // when it is used as an index.
        int currentMonth = c.get(Calendar.MONTH) + 1;

        // the picker starts at the given month, or at the current month when none is given
        monthNumberPicker.setValue(month > 0 ? index : currentMonth - 1);
    }

    /**
     * The labels are in calendar order, so label i belongs to month i + 1, matching
     * getSelectedMonth.
     */
    private String[] generateMonths() {
        String[] months = {
                "01 - January",
                "02 - February",
                "03 - March",
                "04 - April",
                "05 - May",
                "06 - June",
                "07 - July",
                "08 - August",
                "09 - September",
                "10 - October",
                "11 - November",
                "12 - December"
        };

        return months;
    }

    private String[] generateYears() {
        String[] years = new String[YEARS_TO_DISPLAY];
        int currentYear = getCurrentYear();
        for (int i = 0; i < YEARS_TO_DISPLAY; i++) {
            // Labels run from the current year upward, one per index, in the same order that
            // getSelectedYear and setSelectedYear assume.
            years[i] = (currentYear + i) + "";
        }

        return years;
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Both fields start at 0, which setSelectedMonth and setSelectedYear treat as the current
     * month and the current year.
     */
    public static class CreditCardExpirationDialogData extends DialogData {
        public int selectedMonth = 0;
        public int selectedYear = 0;

        public CreditCardExpirationDialogData() {
            super();
        }
    }
}
