/*
 * On each click, works on the stored f instance in a fixed order: it enables A according to
 * A().x(), toggles y, flips n, then calls F with y and finally E.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.f datePicker;

    public DatePickerToggleListener(com.google.android.material.datepicker.f datePicker2) {
        this.datePicker = datePicker2;
    }

    public final void onClick(View view) {
        com.google.android.material.datepicker.f datePickerRef = this.datePicker;
        datePickerRef.A.setEnabled(datePickerRef.A().x());
        datePickerRef.y.toggle();
        // n becomes 0 only when it was 1; any other value, such as 0 or 2, becomes 1.
        datePickerRef.n = datePickerRef.n == 1 ? 0 : 1;
        datePickerRef.F(datePickerRef.y);
        datePickerRef.E();
    }
}
