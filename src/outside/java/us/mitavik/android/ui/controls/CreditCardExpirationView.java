/*
 * Shows a card expiry month and year in two EditTexts that act as triggers for a picker dialog.
 * Focusing either field clears its focus, disables both fields and opens a
 * CreditCardExpirationDialog. The dialog's buttons come back through a BaseDialog.OnButtonListener
 * keyed by a tag built from this view's id. OK copies the dialog's month and year in through the
 * clamping setters and calls onUpdated; any other button calls onCanceled. Either way both fields
 * are re-enabled and the dialog is dismissed. The selection is kept as ints with -1 for none,
 * rendered by updateViews, and saved in a Bundle.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Calendar;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.tools.LayoutTools;
import us.mitavik.android.ui.dialogs.CreditCardExpirationDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

public class CreditCardExpirationView extends LinearLayout {

    private EditText monthEditText = null;
    private EditText yearEditText = null;

    /**
     * -1 means nothing chosen; updateViews shows empty text for any negative month or year.
     */
    private int selectedYear = -1;
    private int selectedMonth = -1;

    private OnSelectionUpdatedListener selectionUpdatedListener = null;

    public CreditCardExpirationView(Context context) {
        super(context);

        inflateControl();
    }

    public CreditCardExpirationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateControl();
    }

    public CreditCardExpirationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateControl();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("month", selectedMonth);
        bundle.putInt("year", selectedYear);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;

        // The values are assigned directly here, without the setters' clamping and without calling
        // updateViews.
        selectedMonth = bundle.getInt("month");
        selectedYear = bundle.getInt("year");

        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
    }

    public void setOnSelectionUpdatedListener(OnSelectionUpdatedListener listener) {
        this.selectionUpdatedListener = listener;
    }

    public OnSelectionUpdatedListener getOnSelectionUpdatedListener() {
        return this.selectionUpdatedListener;
    }

    private int getCurrentYear() {
        // The year comes from the default Calendar and is used as the lower bound in
        // setSelectedYear.
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR);
    }

    public void inflateControl() {
        ViewGroup contentView = (ViewGroup) LayoutTools.safeInflate(
                getContext(), R.layout.credit_card_expiration_view, this);

        monthEditText = (EditText) contentView
                .findViewById(R.id.settings_credit_card_view_credit_card_expiration_month_edittext);
        yearEditText = (EditText) contentView
                .findViewById(R.id.settings_credit_card_view_credit_card_expiration_year_edittext);

        // The dialog listener is registered only when the context is a BaseActivity.
        if (getContext() instanceof BaseActivity) {
            // The tag must match the one passed in showDialog for this listener to receive the
            // dialog's buttons. Each instance therefore needs a distinct id to get its own
            // results.
            new BaseDialog.OnButtonListener(
                    (BaseActivity) getContext(), "credit_card_expiration_view_" + this.getId()) {

                @Override
                public void onButton(Enum button) {
                    // Re-enables the fields that the focus handlers disabled while the dialog was
                    // open.
                    monthEditText.setEnabled(true);
                    yearEditText.setEnabled(true);
                    if (button == CreditCardExpirationDialog.CreditCardExpirationDialogButtons.OK) {
                        setSelectedMonth(((CreditCardExpirationDialog) this.getDialog()).getSelectedMonth());
                        setSelectedYear(((CreditCardExpirationDialog) this.getDialog()).getSelectedYear());
                        updateViews();

                        if (selectionUpdatedListener != null) {
                            selectionUpdatedListener.onUpdated(CreditCardExpirationView.this);
                        }
                    } else {
                        if (selectionUpdatedListener != null) {
                            selectionUpdatedListener.onCanceled(CreditCardExpirationView.this);
                        }
                    }
                    this.getDialog().dismiss();
                }
            };
        }
        monthEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // clearFocus() can call this listener again, possibly with hasFocus true if focus
            // returns to this field. The flag turns those nested calls into no-ops and prevents
            // recursion.
            private boolean reentry = false;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!reentry) {
                    if (hasFocus) {
                        reentry = true;
                        monthEditText.clearFocus();
                        reentry = false;

                        // The disabled fields cannot take focus again while the dialog is open;
                        // onButton enables them again.
                        monthEditText.setEnabled(false);
                        yearEditText.setEnabled(false);

                        // Focus moves to the year field's next-down target, which is looked up
                        // only among this view's descendants. A value of 0 means no target is set.
                        if (yearEditText.getNextFocusDownId() != 0) {
                            View viewToFocusOn = findViewById(yearEditText.getNextFocusDownId());
                            if (viewToFocusOn != null) {
                                viewToFocusOn.requestFocus();
                            }
                        }

                        showDialog();
                    }
                }
            }
        });
        yearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            private boolean reentry = false;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!reentry) {
                    if (hasFocus) {
                        reentry = true;
                        yearEditText.clearFocus();
                        reentry = false;

                        monthEditText.setEnabled(false);
                        yearEditText.setEnabled(false);

                        // Unlike the month handler, this one opens the dialog before moving focus
                        // on.
                        showDialog();

                        if (yearEditText.getNextFocusDownId() != 0) {
                            View viewToFocusOn = findViewById(yearEditText.getNextFocusDownId());
                            if (viewToFocusOn != null) {
                                viewToFocusOn.requestFocus();
                            }
                        }
                    }
                }
            }
        });

        updateViews();
    }

    public void showCensor(boolean show) {
        if (show) {
            monthEditText.setHint("XX");
            yearEditText.setHint("XX");
        } else {
            monthEditText.setHint("");
            yearEditText.setHint("");
        }
    }

    public void setMonthHint(String hint) {
        monthEditText.setHint(hint);
    }

    public void setYearHint(String hint) {
        yearEditText.setHint(hint);
    }

    private void showDialog() {
        // The dialog is preset with the current values only when both month and year are set;
        // otherwise it opens with its own defaults.
        if (getSelectedMonth() >= 0 && getSelectedYear() >= 0) {
            CreditCardExpirationDialog.show((BaseActivity) getContext(), "credit_card_expiration_view_" + this.getId(), getSelectedMonth(), getSelectedYear());
        } else {
            CreditCardExpirationDialog.show((BaseActivity) getContext(), "credit_card_expiration_view_" + this.getId());
        }
    }

    /**
     * Clamping example: -5 becomes -1 (unset), 0 becomes 1, 13 becomes 12, and 7 stays 7.
     */
    public void setSelectedMonth(int month) {
        if (month < 0) {
            month = -1;
        }

        if (month == 0) {
            month = 1;
        }

        if (month > 12) {
            month = 12;
        }

        this.selectedMonth = month;
        updateViews();
    }

    public void setSelectedYear(int year) {
        // Any year before the current one becomes unset. A two-digit value such as 25 is below the
        // current full year and is therefore cleared.
        if (year < getCurrentYear()) {
            year = -1;
        }

        this.selectedYear = year;
        updateViews();
    }

    public int getSelectedMonth() {
        return this.selectedMonth;
    }

    public int getSelectedYear() {
        return this.selectedYear;
    }

    public String getMonthString(int month) {
        String[] asMonthNames = {
                "01",
                "02",
                "03",
                "04",
                "05",
                "06",
                "07",
                "08",
                "09",
                "10",
                "11",
                "12"
        };

        // The month must be 1..12; other values throw ArrayIndexOutOfBoundsException. For example,
        // 3 reads index 2 and gives "03".
        String monthString = asMonthNames[month - 1];
        return monthString;
    }

    public void updateViews() {
        // Update month
        if (selectedMonth < 0) {
            monthEditText.setText("");
        } else {
            monthEditText.setText(getMonthString(selectedMonth));
        }

        // Update year
        if (selectedYear < 0) {
            yearEditText.setText("");
        } else {
            // The year is shown as the full number, for example 2031 rather than "31".
            yearEditText.setText("" + this.selectedYear);
        }
    }

    /**
     * Receives onUpdated after the dialog's OK button has applied a new month and year, and
     * onCanceled for any other button.
     */
    public interface OnSelectionUpdatedListener {
        void onUpdated(CreditCardExpirationView thisView);

        void onCanceled(CreditCardExpirationView thisView);
    }
}
